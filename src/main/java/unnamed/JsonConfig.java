/*
 * Holds the settings for JSON encoding and decoding as values fixed at construction and exposed
 * through getters. The full constructor stores each argument as given. The mask constructor first
 * swaps chosen arguments for default values, then delegates to the full constructor, so callers
 * pass only the settings they want to change. classDiscriminatorMode is the only field that is not
 * final. toString prints every setting in one line for logging or debugging.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.json.ClassDiscriminatorMode;
import kotlinx.serialization.json.JsonNamingStrategy;

public final class JsonConfig {

    public final boolean encodeDefaults;
    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean allowStructuredMapKeys;
    public final boolean prettyPrint;
    public final boolean explicitNulls;
    public final String prettyPrintIndent;
    public final boolean coerceInputValues;
    public final boolean useArrayPolymorphism;
    public final String classDiscriminator;
    public final boolean allowSpecialFloatingPointValues;
    public final boolean useAlternativeNames;
    public final JsonNamingStrategy namingStrategy;
    public final boolean decodeEnumsCaseInsensitive;
    public final boolean allowTrailingComma;
    public final boolean allowComments;
    /**
     * Not final, unlike the other fields, so it can be reassigned after construction. Every getter
     * call reads the current value.
     */
    public ClassDiscriminatorMode classDiscriminatorMode;

    /**
     * Each argument is stored as passed, with no checks, so a null indent or discriminator string
     * stays null.
     */
    public JsonConfig(
            boolean encodeDefaults,
            boolean ignoreUnknownKeys,
            boolean isLenient,
            boolean allowStructuredMapKeys,
            boolean prettyPrint,
            boolean explicitNulls,
            String prettyPrintIndent,
            boolean coerceInputValues,
            boolean useArrayPolymorphism,
            String classDiscriminator,
            boolean allowSpecialFloatingPointValues,
            boolean useAlternativeNames,
            JsonNamingStrategy namingStrategy,
            boolean decodeEnumsCaseInsensitive,
            boolean allowTrailingComma,
            boolean allowComments,
            ClassDiscriminatorMode classDiscriminatorMode) {
        this.encodeDefaults = encodeDefaults;
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.allowStructuredMapKeys = allowStructuredMapKeys;
        this.prettyPrint = prettyPrint;
        this.explicitNulls = explicitNulls;
        this.prettyPrintIndent = prettyPrintIndent;
        this.coerceInputValues = coerceInputValues;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.classDiscriminator = classDiscriminator;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
        this.useAlternativeNames = useAlternativeNames;
        this.namingStrategy = namingStrategy;
        this.decodeEnumsCaseInsensitive = decodeEnumsCaseInsensitive;
        this.allowTrailingComma = allowTrailingComma;
        this.allowComments = allowComments;
        this.classDiscriminatorMode = classDiscriminatorMode;
    }

    public final boolean getEncodeDefaults() {
        return this.encodeDefaults;
    }

    public final boolean getIgnoreUnknownKeys() {
        return this.ignoreUnknownKeys;
    }

    public final boolean getIsLenient() {
        return this.isLenient;
    }

    public final boolean getAllowStructuredMapKeys() {
        return this.allowStructuredMapKeys;
    }

    public final boolean getPrettyPrint() {
        return this.prettyPrint;
    }

    public final boolean getExplicitNulls() {
        return this.explicitNulls;
    }

    public final String getPrettyPrintIndent() {
        return this.prettyPrintIndent;
    }

    public final boolean getCoerceInputValues() {
        return this.coerceInputValues;
    }

    public final boolean getUseArrayPolymorphism() {
        return this.useArrayPolymorphism;
    }

    public final String getClassDiscriminator() {
        return this.classDiscriminator;
    }

    public final boolean getAllowSpecialFloatingPointValues() {
        return this.allowSpecialFloatingPointValues;
    }

    public final boolean getUseAlternativeNames() {
        return this.useAlternativeNames;
    }

    public final JsonNamingStrategy getNamingStrategy() {
        return this.namingStrategy;
    }

    public final boolean getDecodeEnumsCaseInsensitive() {
        return this.decodeEnumsCaseInsensitive;
    }

    public final boolean getAllowTrailingComma() {
        return this.allowTrailingComma;
    }

    public final boolean getAllowComments() {
        return this.allowComments;
    }

    public final ClassDiscriminatorMode getClassDiscriminatorMode() {
        return this.classDiscriminatorMode;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public JsonConfig(boolean encodeDefaults, boolean ignoreUnknownKeys,
                                      boolean isLenient, boolean allowStructuredMapKeys, boolean prettyPrint, boolean explicitNulls,
                                      String prettyPrintIndent,
                                      boolean coerceInputValues,
                                      boolean useArrayPolymorphism, String classDiscriminator,
                                      boolean allowSpecialFloatingPointValues,
                                      boolean useAlternativeNames,
                                      JsonNamingStrategy namingStrategy,
                                      boolean decodeEnumsCaseInsensitive,
                                      boolean allowTrailingComma,
                                      boolean allowComments,
                                      ClassDiscriminatorMode classDiscriminatorMode, int mask, DefaultConstructorMarker marker) {
        // Bit values double in argument order, from encodeDefaults (1) up to
        // classDiscriminatorMode (65536). A set bit picks the default: false for most flags, true
        // for explicitNulls and useAlternativeNames, four spaces for the indent, "type" for the
        // discriminator, null for the naming strategy and POLYMORPHIC for the mode. For example,
        // mask 80 = 16 + 64 resets prettyPrint to false and prettyPrintIndent to four spaces and
        // keeps every other argument. Mask 0 keeps everything, and bits above 65536 have no
        // effect.
        this(
                (mask & 1) != 0 ? false : encodeDefaults,
                (mask & 2) != 0 ? false : ignoreUnknownKeys,
                (mask & 4) != 0 ? false : isLenient,
                (mask & 8) != 0 ? false : allowStructuredMapKeys,
                (mask & 16) != 0 ? false : prettyPrint,
                (mask & 32) != 0 ? true : explicitNulls,
                (mask & 64) != 0 ? "    " : prettyPrintIndent,
                (mask & 128) != 0 ? false : coerceInputValues,
                (mask & 256) != 0 ?  false : useArrayPolymorphism,
                (mask & 512) != 0 ? "type" : classDiscriminator,
                (mask & 1024) != 0 ? false : allowSpecialFloatingPointValues,
                (mask & 2048) == 0 ? useAlternativeNames : true,
                (mask & 4096) != 0 ? null : namingStrategy,
                (mask & 8192) != 0 ? false : decodeEnumsCaseInsensitive,
                (mask & 16384) != 0 ? false : allowTrailingComma,
                (mask & 32768) != 0 ? false : allowComments,
                (mask & 65536) != 0 ? ClassDiscriminatorMode.POLYMORPHIC : classDiscriminatorMode
        );
    }

    /**
     * Lists the settings in declaration order under the label JsonConfiguration, with the two
     * string settings wrapped in single quotes.
     */
    @Override
    public String toString() {
        return "JsonConfiguration(encodeDefaults=" + this.encodeDefaults + ", ignoreUnknownKeys=" + this.ignoreUnknownKeys + ", isLenient=" + this.isLenient + ", allowStructuredMapKeys=" + this.allowStructuredMapKeys + ", prettyPrint=" + this.prettyPrint + ", explicitNulls=" + this.explicitNulls + ", prettyPrintIndent='" + this.prettyPrintIndent + "', coerceInputValues=" + this.coerceInputValues + ", useArrayPolymorphism=" + this.useArrayPolymorphism + ", classDiscriminator='" + this.classDiscriminator + "', allowSpecialFloatingPointValues=" + this.allowSpecialFloatingPointValues + ", useAlternativeNames=" + this.useAlternativeNames + ", namingStrategy=" + this.namingStrategy + ", decodeEnumsCaseInsensitive=" + this.decodeEnumsCaseInsensitive + ", allowTrailingComma=" + this.allowTrailingComma + ", allowComments=" + this.allowComments + ", classDiscriminatorMode=" + this.classDiscriminatorMode + ')';
    }

}

/*
 * Stand-in for the protector's runtime. In the protected build classesInit0 registered each class's
 * native method bodies; those bodies are plain Java now, so there is nothing left to register.
 */
package MR.NoOB;

public class Protect {
    public static void classesInit0(int index) {
    }
}

/*
 * Named only as MainTv's callback field's type; no job uses it.
 */
package unnamed;

public class CallbackHolder {
}

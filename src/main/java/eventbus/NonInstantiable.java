/*
 * The private constructor is the only one, so no outside code can create instances.
 */
package eventbus;

public final class NonInstantiable {

    private NonInstantiable() {
    }
}

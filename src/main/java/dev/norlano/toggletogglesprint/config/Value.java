/*
 * A readable, replaceable value that also reports a default; ModMenuIntegration binds config
 * options through these three methods.
 */
package dev.norlano.toggletogglesprint.config;

public interface Value<T> {
    T get();

    void set(T value);

    T getDefault();

    // The starting value also becomes the default.
    static <T> Value<T> of(T value) {
        return new Value<>() {
            private T current = value;

            @Override
            public T get() {
                return this.current;
            }

            @Override
            public void set(T value) {
                this.current = value;
            }

            @Override
            public T getDefault() {
                // Returns the captured argument, which set never touches.
                return value;
            }
        };
    }
}

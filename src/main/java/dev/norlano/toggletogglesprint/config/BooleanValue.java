/*
 * Holds a mutable boolean setting with a fixed default, offering primitive accessors alongside the
 * boxed Value methods, which are marked deprecated.
 */
package dev.norlano.toggletogglesprint.config;

@SuppressWarnings("unboxing")
public final class BooleanValue implements Value<Boolean> {
    private final boolean defaultValue;
    private boolean value;

    /**
     * The initial value doubles as the default; later set calls change only the current value.
     */
    private BooleanValue(boolean value) {
        this.defaultValue = value;
        this.value = value;
    }

    public static BooleanValue of(boolean value) {
        return new BooleanValue(value);
    }

    @Override
    @Deprecated
    public Boolean get() {
        return this.value;
    }

    public boolean getAsBoolean() {
        return this.value;
    }

    @Override
    @Deprecated
    public void set(Boolean value) {
        this.value = value;
    }

    public void set(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getDefault() {
        return this.defaultValue;
    }

}

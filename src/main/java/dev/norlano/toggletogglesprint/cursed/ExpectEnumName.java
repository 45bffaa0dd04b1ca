/*
 * Declares name() so mixin classes can call it; the target enums already supply that method.
 */
package dev.norlano.toggletogglesprint.cursed;

public interface ExpectEnumName {
  String name();
}

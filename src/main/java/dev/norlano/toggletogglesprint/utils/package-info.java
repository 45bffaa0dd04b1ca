/**
 * Treats every type use in this package as non-null by default.
 */
@NullMarked
package dev.norlano.toggletogglesprint.utils;

import org.jspecify.annotations.NullMarked;

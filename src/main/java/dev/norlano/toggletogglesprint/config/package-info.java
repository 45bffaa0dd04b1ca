/**
 * Treats every type use in this package as non-null by default.
 */
@NullMarked
package dev.norlano.toggletogglesprint.config;

import org.jspecify.annotations.NullMarked;

/*
 * Declares an empty final class with no members, state or behavior of its own.
 */
package com.dratabex.noma;

public final class NomaApplication_ComponentTreeDeps {
}

/*
 * Empty final class with no fields or methods, carrying no state.
 */
package com.zenvonix.bikalam.di;

public final class BikalamApp_ComponentTreeDeps {
}

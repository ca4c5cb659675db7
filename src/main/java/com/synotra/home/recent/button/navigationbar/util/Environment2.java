/*
 * A single-constant enum naming the production environment.
 */
package com.synotra.home.recent.button.navigationbar.util;

public enum Environment2 {
    PRODUCTION
}

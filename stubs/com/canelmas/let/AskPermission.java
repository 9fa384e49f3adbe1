// Stand-in for Let's @AskPermission (runtime permissions through AspectJ weaving, not served; no weaving here).
package com.canelmas.let;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * No members here, unlike Let's, which reports the permission and whether never ask again was
 * checked.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AskPermission {
    String[] value();
}

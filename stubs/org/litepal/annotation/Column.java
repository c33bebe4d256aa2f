// Stand-in for LitePal's @Column (org.litepal.annotation, not served): nullable = false makes the
// column NOT NULL.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only nullable exists here, while LitePal's Column also has unique, defaultValue, ignore and
 * index.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean nullable() default true;
}

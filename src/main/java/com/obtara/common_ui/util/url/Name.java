package com.obtara.common_ui.util.url;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Allows the name of a variable to be passed through to
 * the compiled code even if that variable is not compiled
 * in debug mode.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface Name
{
    // RUNTIME retention keeps this name readable through reflection on the parameter.
    String value();
    // Optional; it is empty when omitted.
    String description() default "";
}

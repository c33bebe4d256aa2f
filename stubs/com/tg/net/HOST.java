// Stand-in for com.tg.net.HOST (the app's HTTP client maker, not served): names the base URLs of an
// API interface.
package com.tg.net;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface HOST {
    String preUrl();

    String testUrl();

    String releaseUrl();
}

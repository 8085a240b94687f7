// Stand-in for AndroidEventBus's subscriber mark (not served by the registry): it names the event
// tag and the thread a subscriber method hears it on.
package org.simple.eventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscriber {
    String tag() default "";

    ThreadMode mode() default ThreadMode.MAIN;
}

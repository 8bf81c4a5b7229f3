/*
 * A field annotation retained at runtime, so reflection can read both classes from the field while
 * the program runs.
 */
package core.shared.common.c;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the collection class and the element class of a collection field. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CollectionType {
    Class<?> collection();

    Class<?> element();
}

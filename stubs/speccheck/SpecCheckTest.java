/*
 * A small working replacement for the speccheck grading library's test annotation, which can't be
 * had. It carries only the members that SpecChecker uses.
 */
package speccheck;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a graded test: the order it runs and is reported in, and the points it is worth.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SpecCheckTest {
  int order();

  int nPoints();
}

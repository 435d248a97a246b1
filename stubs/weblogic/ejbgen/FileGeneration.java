/*
 * Stand-in for the bean generator's annotation choosing the interfaces it generates.
 */
package weblogic.ejbgen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface FileGeneration {

  Constants.Bool remoteClass();

  Constants.Bool remoteHome();
}

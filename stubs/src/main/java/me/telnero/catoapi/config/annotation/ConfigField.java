// Stand-in for CatoAPI's @ConfigField: a field saved in the config file and set by the config command.
package me.telnero.catoapi.config.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigField {
}

package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注注解，这个注解用于标注一个参数、局部变量或字段。
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.PARAMETER, ElementType.LOCAL_VARIABLE, ElementType.FIELD})
public @interface ResourceBundleBinding {
    /**
     * @return ResourceBundle 的名称
     */
    String resourceBundle(); // 设置 ResourceBundle 的名称。
}

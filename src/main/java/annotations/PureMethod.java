package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法注解，保留到 class 文件中
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.METHOD})
public @interface PureMethod {
    /**
     * @return 描述字符串
     */
    String value() default ""; // 默认为空。

    /**
     * @return 返回一个布尔值，表示该方法是否为纯函数。
     */
    boolean pure() default false; // 默认值为 false。
}

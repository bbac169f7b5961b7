package unnamed;

import io.reactivex.rxjava3.core.Flowable;

import java.time.Duration;
import java.util.StringJoiner;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

/**
 * 根据构造参数选择不同处理分支的函数：
 * <ul>
 *   <li>0 → Duration 的小时数</li>
 *   <li>1 → 以 Flowable.just 封装</li>
 *   <li>2 → 线程组名称</li>
 *   <li>3 → 键值对的值部分</li>
 *   <li>4 → 类的声明方法列表</li>
 *   <li>其他 → StringJoiner 的字符串表示</li>
 * </ul>
 */
public final class SwitchFunction implements Function {
  public final int kind;

  public SwitchFunction(final int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(final Object value) {
    switch (this.kind) {
      case 0:
        return ((Duration) value).toHours();
      case 1:
        return Flowable.just(value);
      case 2:
        return ((ThreadGroup) value).getName();
      case 3:
        return ((Pair<?, ?>) value).getValue();
      case 4:
        return ((Class<?>) value).getDeclaredMethods();
      default:
        return ((StringJoiner) value).toString();
    }
  }
}

package unnamed;

/**
 * 通用动作回调接口。
 * <p>定义一个无参无返回值的动作方法 {@link #onAction()}。</p>
 */
public interface ActionCallback {
  /**
   * 执行无参动作。
   */
  void onAction();
}

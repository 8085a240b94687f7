package mvp;

/**
 * Marks the presenter type that a {@link com.selnovel.common.base.app.BaseActivity} is declared with.
 */
public interface IPresenter {
}

package app.score.viewmodel;

/**
 * The number printed on a page.
 */
public final class PageNumberViewModel {
    public final TextViewModel text;

    public PageNumberViewModel(TextViewModel text) {
        this.text = text;
    }
}

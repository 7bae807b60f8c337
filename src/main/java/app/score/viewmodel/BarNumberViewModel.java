/*
 * Wraps the text shown as a bar number and compares, hashes and prints by that one text, so two
 * wrappers of equal texts are equal.
 */
package app.score.viewmodel;

import java.util.Objects;

public final class BarNumberViewModel {
    public final TextViewModel textViewModel;

    public BarNumberViewModel(TextViewModel textViewModel) {
        this.textViewModel = textViewModel;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BarNumberViewModel)) return false;
        BarNumberViewModel o2 = (BarNumberViewModel)other;
        if (!Objects.equals(textViewModel, o2.textViewModel)) return false;
        return true;
    }

    @Override public final int hashCode() {
        int h = 0;
        // With one field the hash is 0*31 plus the text's hash, which is simply the text's hash.
        h = h * 31 + textViewModel.hashCode();
        return h;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BarNumberViewModel(");
        sb.append("textViewModel=").append(textViewModel);
        sb.append(')');
        return sb.toString();
    }
}

/*
 * Both overrides return the same text, read from the raw musescore_general_license resource
 * through the superclass's static helper a, and a null result fails the expression null check
 * instead of being returned.
 */
package app.ui.handlers;

import android.content.Context;

import com.prisadex.talvavik.R;

import kotlin.jvm.internal.Intrinsics;

public final class MusescoreLicenseSource extends jc.b_2 {
	@Override
	public final String b(Context context) {
		String str = jc.b_2.a(context, R.raw.musescore_general_license);
		Intrinsics.checkNotNullExpressionValue(str, "getContent(context, R.ra\u2026usescore_general_license)");

		return str;
	}

	@Override
	public final String c(Context context) {
		String str = jc.b_2.a(context, R.raw.musescore_general_license);
		Intrinsics.checkNotNullExpressionValue(str, "getContent(context, R.ra\u2026usescore_general_license)");

		return str;
	}
}

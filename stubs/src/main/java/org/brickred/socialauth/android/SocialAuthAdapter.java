// Stand-in for the social sign-in library's adapter: the sign-in service is not rebuilt. Sign-in
// always succeeds, and a status update is written to the log instead of being posted.
package org.brickred.socialauth.android;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class SocialAuthAdapter {

	public enum Provider {
		FACEBOOK, TWITTER
	}

	private final DialogListener listener;
	private Provider provider;

	public SocialAuthAdapter(DialogListener listener) {
		this.listener = listener;
	}

	public void authorize(Context context, Provider provider) {
		this.provider = provider;
		// Reports success at once with an empty Bundle. The library first shows its sign-in
		// dialog.
		listener.onComplete(new Bundle());
	}

	public void updateStatus(String message, SocialAuthListener<Integer> listener) {
		Log.d("SocialAuthAdapter", provider + ": " + message);
		// 200: the status the service gives an accepted update.
		listener.onExecute(200);
	}
}

// Stand-in for the social sign-in library's sign-in callback: the sign-in service is not rebuilt.
package org.brickred.socialauth.android;

import android.os.Bundle;

public interface DialogListener {
	void onComplete(Bundle values);

	void onError(SocialAuthError error);

	void onCancel();

	void onBack();
}

// Stand-in for the social sign-in library's request callback: the sign-in service is not rebuilt.
package org.brickred.socialauth.android;

public interface SocialAuthListener<T> {
	void onExecute(T t);

	void onError(SocialAuthError e);
}

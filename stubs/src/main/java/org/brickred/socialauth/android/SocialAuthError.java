// Stand-in for the social sign-in library's error: the sign-in service is not rebuilt.
package org.brickred.socialauth.android;

public class SocialAuthError extends Exception {
}

/*
 * Gathers independent static helpers: converting a Firebase AuthCredential into a td_2 by testing
 * its concrete type against six credential classes in turn, clamping an int, lowercasing only
 * ASCII letters, drawing a positive int from SecureRandom, and attaching a suppressed throwable
 * through reflection. No state is shared between the methods, so they can be called in any order.
 */
package app.auth.util;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;
import com.google.firebase.auth.GithubAuthCredential;
import com.google.firebase.auth.GoogleAuthCredential;
import com.google.firebase.auth.OAuthCredential;
import com.google.firebase.auth.PlayGamesAuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;

import java.security.SecureRandom;

import r6.td_2;

/**
 * Static helpers for credentials, strings and random numbers.
 */
public class AuthUtils {

    /**
     * Builds the {@link r6.td_2} for the given credential.
     *
     * @param credential the credential to convert
     * @param issuer passed on unchanged to the result
     * @return {@link r6.td_2} instance
     */
    public static td_2 toIdpResponse(AuthCredential credential, String issuer) {

        // The type checks run in order and the first match wins, and isAssignableFrom also accepts
        // subclasses. A null credential throws NullPointerException at getClass().
        if (GoogleAuthCredential.class.isAssignableFrom(credential.getClass())) {
            GoogleAuthCredential googleCredential = (GoogleAuthCredential) credential;
            // Google is the only fixed-provider branch that fills both the ID token and the access
            // token. The third argument is the constant provider id, and unused slots stay null.
            return new td_2(
                googleCredential.idToken,
                googleCredential.accessToken,
                "google.com",
                null,
                null,
                issuer,
                null,
                null
            );
        } else if (FacebookAuthCredential.class.isAssignableFrom(credential.getClass())) {
            FacebookAuthCredential facebookCredential = (FacebookAuthCredential) credential;
            return new td_2(
                null,
                facebookCredential.accessToken,
                "facebook.com",
                null,
                null,
                issuer,
                null,
                null
            );
        } else if (TwitterAuthCredential.class.isAssignableFrom(credential.getClass())) {
            TwitterAuthCredential twitterCredential = (TwitterAuthCredential) credential;
            // Twitter is the only non-OAuth branch that passes a secret, which goes in the fourth
            // slot.
            return new td_2(
                null,
                twitterCredential.accessToken,
                "twitter.com",
                twitterCredential.secret,
                null,
                issuer,
                null,
                null
            );
        } else if (GithubAuthCredential.class.isAssignableFrom(credential.getClass())) {
            GithubAuthCredential githubCredential = (GithubAuthCredential) credential;
            return new td_2(
                null,
                githubCredential.accessToken,
                "github.com",
                null,
                null,
                issuer,
                null,
                null
            );
        } else if (PlayGamesAuthCredential.class.isAssignableFrom(credential.getClass())) {
            PlayGamesAuthCredential playGamesCredential = (PlayGamesAuthCredential) credential;
            // Play Games carries no tokens, only the server auth code in the fifth slot.
            return new td_2(
                null,
                null,
                "playgames.google.com",
                null,
                playGamesCredential.serverAuthCode,
                issuer,
                null,
                null
            );
        } else if (OAuthCredential.class.isAssignableFrom(credential.getClass())) {
            OAuthCredential oauthCredential = (OAuthCredential) credential;
            // A non-null value stored on the credential is returned as it is, so the issuer
            // argument has no effect in that case.
            td_2 storedResponse = oauthCredential.r;
            if (storedResponse != null) {
                return storedResponse;
            }

            // Otherwise every field, including the provider id, is read from the credential
            // instead of from a fixed string.
            return new td_2(
                oauthCredential.idToken,
                oauthCredential.accessToken,
                oauthCredential.providerId,
                oauthCredential.secret,
                null,
                issuer,
                oauthCredential.s,
                oauthCredential.u);
        } else {
            // Any AuthCredential outside the six handled types ends here, so callers must be ready
            // for IllegalArgumentException.
            throw new IllegalArgumentException("Unsupported credential type.");
        }
    }

    /**
     * Limits {@code value} to the range from {@code min} to {@code max}.
     */
    public static int clamp(int value, int min, int max) {
        // The min check comes first, so with min greater than max the order decides the result:
        // clamp(5, 10, 0) returns 10 and clamp(15, 10, 0) returns 0.
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Convert the ASCII letters of a String to lowercase.
     *
     * @param s string to convert to lowercase
     * @return the lowercase String, or {@code s} itself if it has no ASCII uppercase letter
     */
    public static String toLowerCase(String s) {
        // Scans only until the first ASCII uppercase letter, and a string without one is returned
        // as the same instance with no copy made. A null string throws NullPointerException here.
        int length = s.length();
        for (int i = 0; i < length; i++) {
            char c = s.charAt(i);
            if ((c >= 'A') && (c <= 'Z')) {
                // ASCII upper and lower case differ only in bit 0x20, so XOR maps 'A' (0x41) to
                // 'a' (0x61), while letters outside A to Z, such as 'Ä', are left unchanged.
                final char caseBit = 0x20;
                char[] charArray = s.toCharArray();
                // Continues from the index already found instead of restarting, because nothing
                // before it needs changing.
                for (; i < length; i++) {
                    c = charArray[i];
                    if ((c >= 'A') && (c <= 'Z')) {
                        charArray[i] = (char) (c ^ caseBit);
                    }
                }
                return String.valueOf(charArray);
            }
        }
        return s;
    }

    /**
     * Returns a random positive int.
     */
    public static int generateRandomInt() {
        // A new SecureRandom is created on every call.
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[4];

        int randomNum = 0;
        // Zero is drawn again, and the top byte is masked with 0x7f, so the result always lies
        // from 1 to Integer.MAX_VALUE.
        while (randomNum == 0) {
            random.nextBytes(bytes);

            // build an int from the four bytes, with the sign bit cleared
            randomNum =
                (bytes[0] & 0x7f) << 24 | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
        }
        return randomNum;
    }

    /**
     * Adds {@code suppressedThrowable} to {@code throwable} through reflection, ignoring any failure.
     */
    public static void addSuppressed(Throwable throwable, Throwable suppressedThrowable) {
        // Because the call goes through reflection, a missing method or a failed invocation is
        // swallowed, and the throwable is then left without the suppressed one.
        try {
            Throwable.class
                .getDeclaredMethod("addSuppressed", Throwable.class)
                .invoke(throwable, suppressedThrowable);
        } catch (Exception ignored) {
        }
    }

}

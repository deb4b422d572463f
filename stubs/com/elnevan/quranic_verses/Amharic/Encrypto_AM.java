// Stand-in: the app's content decryption is not written here. decryptAmharic returns its input
// unchanged.
package com.elnevan.quranic_verses.Amharic;

public class Encrypto_AM {

    public static String decryptAmharic(String text) {
        return text;
    }
}

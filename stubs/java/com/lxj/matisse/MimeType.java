// Part of the Matisse stand-in (see Matisse.java): the picture types the picker asks for.
package com.lxj.matisse;

import java.util.Collections;
import java.util.Set;

public enum MimeType {
    IMAGE("image/*");

    final String type;

    MimeType(String type) {
        this.type = type;
    }

    public static Set<MimeType> ofImage() {
        return Collections.singleton(IMAGE);
    }
}

/*
 * Raised by Trust.enforcePackageId when the app package name differs, ignoring case, from the
 * intended_package_id string resource; Trust reports it through the install listener.
 */
package com.mirinix.crypto;

import androidx.annotation.Keep;

@Keep
public class PackageNameMismatchException extends Exception {

    private static final long serialVersionUID = 80219595256225358L;

    public PackageNameMismatchException(String packageName, String intendedPackageId) {
        super(unnamed.StringConcat.concat("ADP Package Name Error - The app package name (", packageName,
                ") does not match the intended package name (", intendedPackageId, ")"));
    }
}

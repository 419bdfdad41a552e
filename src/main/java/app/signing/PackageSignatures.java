/*
 * Static pass-throughs to the signing and version methods of SigningInfo, PackageInfo and
 * PackageManager. These platform methods exist only from API level 28, so callers must not reach
 * them on older devices.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public class PackageSignatures {

  public static Signature[] apkContentsSigners(SigningInfo si) {
    return si.getApkContentsSigners();
  }

  public static long longVersionCode(PackageInfo pkgInfo) {
    return pkgInfo.getLongVersionCode();
  }

  public static Signature[] signingCertificateHistory(SigningInfo si) {
    return si.getSigningCertificateHistory();
  }

  public static boolean hasMultipleSigners(SigningInfo si) {
    return si.hasMultipleSigners();
  }

  /**
   * type tells how certificate is encoded, either as raw X.509 bytes or as a SHA-256 digest.
   */
  public static boolean hasSigningCertificate(
      PackageManager pm, String packageName, byte[] certificate, int type) {
    return pm.hasSigningCertificate(packageName, certificate, type);
  }

}

/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package app.akexorcist.barcodescanner;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE="com.example.mapmain.permission.MAPS_RECEIVE";
  }
}

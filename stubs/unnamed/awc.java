// Stands in for the media player library's track format (obfuscated awc): the fields TrackLabelFormatter reads.
package unnamed;

public final class awc {

    public final String a;

    public final int b;

    public final String f;

    public final int j;

    public final int k;

    public final String y;

    /**
     * -1 marks an unknown bitrate, width or height.
     */
    public awc(String id, int bitrate, String mimeType, int width, int height, String language) {
        this.a = id;
        this.b = bitrate;
        this.f = mimeType;
        this.j = width;
        this.k = height;
        this.y = language;
    }
}

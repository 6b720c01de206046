package pub.ads;

import android.net.Uri;
import android.util.Xml;

import java.io.StringReader;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

/**
 * A video creative read from the VAST document in the ad data's "vast": its first MediaFile
 * gives the video's URL, width and height.
 */
public abstract class VideoBase extends AdBase {
    protected VideoPlayer controller;
    Uri videoUri;
    int videoWidth;
    int videoHeight;

    public VideoBase(String id, JSONObject config, JSONObject adData) {
        super(id, config, adData);
    }

    @Override
    public void load() {
        try {
            // prepare throws before onLoaded, so a VAST with no usable MediaFile reports only
            // onLoadFailed.
            prepare();
            onLoaded();
        } catch (VideoException e) {
            onLoadFailed();
        }
    }

    protected void prepare() throws VideoException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(adData.optString("vast")));
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only the first MediaFile counts; parsing stops at it.
                if (event == XmlPullParser.START_TAG && "MediaFile".equals(parser.getName())) {
                    // A missing or non-numeric width or height throws, and the catch below fails
                    // the whole VAST.
                    videoWidth = Integer.parseInt(parser.getAttributeValue(null, "width"));
                    videoHeight = Integer.parseInt(parser.getAttributeValue(null, "height"));
                    videoUri = Uri.parse(parser.nextText().trim());
                    return;
                }
            }
        } catch (Exception e) {
            // Every parse and number error becomes a VideoException, so load reports it as a
            // failure.
            throw new VideoException("bad VAST: " + e);
        }
        // Reached only when the document ends without a MediaFile.
        throw new VideoException("no MediaFile in VAST");
    }

    protected int getVideoWidth() {
        return videoWidth;
    }

    protected int getVideoHeight() {
        return videoHeight;
    }

    /**
     * Builds the player with the subclass's defaults.
     */
    protected void addControls() {
        controller = new VideoPlayer();
        setDefaults();
        controller.init(contextRef.get());
    }

    /**
     * Opens the video in the player, which shows its first frame until playback starts.
     */
    protected void showControls() throws VideoException {
        controller.open(videoUri);
    }

    protected void play() throws VideoException {
        // Lets play run without load; a failing prepare throws before the player is touched.
        if (videoUri == null) {
            prepare();
        }
        controller.play(videoUri, 0.0);
    }

    protected abstract void setDefaults();
}

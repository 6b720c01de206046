package pub.ads;

/**
 * What a network tells about a loaded ad.
 */
public class AdInfo {
    /**
     * All fields start null. Each network sets only what it reports, so readers must expect null.
     * ecpm is kept as text.
     */
    private String country;
    private String ecpm;
    private String label;
    private String text;

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEcpm() {
        return ecpm;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

package view;

/**
 * Told which banner image was tapped.
 */
public interface AdvertisingClick {
    /**
     * position is the index of the tapped image within the banner's items.
     */
    void onAdvertisingClick(int position);
}

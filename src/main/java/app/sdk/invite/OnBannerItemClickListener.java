package app.sdk.invite;

/** A tap on the banner's shown line: its text and its index in the banner's texts. */
public interface OnBannerItemClickListener {
    void onItemClick(String data, int position);
}

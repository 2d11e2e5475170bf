/*
 * Extends VoiceFirstAidKit with five phrase strings and five long identifiers. Each field maps to
 * the same key for its database column and its JSON name, through the ColumnName and
 * SerializedName annotations. Apart from toString, the class only stores and returns these values.
 */
package com.obrodex.audiototext.model.bean;

import app.data.schema.mapping.ColumnName;

import com.google.gson.annotations.SerializedName;
import com.hd.trans.db.bean.VoiceFirstAidKit;

public class VoiceFirstAidKitNew extends VoiceFirstAidKit {

    /**
     * The annotation keys must match the stored column and JSON names exactly, including case.
     * Renaming the Java field does not change the mapping.
     */
    @ColumnName(name = "go_to_the_Chinese_embassy")
    @SerializedName("go_to_the_Chinese_embassy")
    private String goToTheChineseEmbassy;
    @ColumnName(name = "go_to_the_police_station")
    @SerializedName("go_to_the_police_station")
    private String goToThePoliceStation;
    @ColumnName(name = "go_to_the_nearest_bank")
    @SerializedName("go_to_the_nearest_bank")
    private String goToTheNearestBank;
    @ColumnName(name = "go_to_fast_track_airport")
    @SerializedName("go_to_fast_track_airport")
    private String goToTheFastTrackAirport;
    @ColumnName(name = "miss_the_flight_change_help")
    @SerializedName("miss_the_flight_change_help")
    private String missTheFlightChangeHelp;
    /**
     * Each identifier pairs with the string field of the same stem. It stays 0 when its key is
     * absent, because no other value is assigned.
     */
    @ColumnName(name = "go_to_the_Chinese_embassy_id")
    @SerializedName("go_to_the_Chinese_embassy_id")
    private long goToTheChineseEmbassyId;
    @ColumnName(name = "go_to_the_police_station_id")
    @SerializedName("go_to_the_police_station_id")
    private long goToThePoliceStationId;
    @ColumnName(name = "go_to_the_nearest_bank_id")
    @SerializedName("go_to_the_nearest_bank_id")
    private long goToTheNearestBankId;
    @ColumnName(name = "go_to_fast_track_airport_id")
    @SerializedName("go_to_fast_track_airport_id")
    private long goToTheFastTrackAirportId;
    @ColumnName(name = "miss_the_flight_change_help_id")
    @SerializedName("miss_the_flight_change_help_id")
    private long missTheFlightChangeHelpId;

    /**
     * No-argument constructor, so that reflection-based mapping and Gson can create instances
     * before they fill the fields.
     */
    public VoiceFirstAidKitNew() {
    }

    /**
     * The getters return the stored values as they are. A string that was never set is null.
     */
    public String getGoToTheChineseEmbassy() {
        return goToTheChineseEmbassy;
    }

    public long getGoToTheChineseEmbassyId() {
        return goToTheChineseEmbassyId;
    }

    public String getGoToTheFastTrackAirport() {
        return goToTheFastTrackAirport;
    }

    public long getGoToTheFastTrackAirportId() {
        return goToTheFastTrackAirportId;
    }

    public String getGoToTheNearestBank() {
        return goToTheNearestBank;
    }

    public long getGoToTheNearestBankId() {
        return goToTheNearestBankId;
    }

    public String getGoToThePoliceStation() {
        return goToThePoliceStation;
    }

    public long getGoToThePoliceStationId() {
        return goToThePoliceStationId;
    }

    public String getMissTheFlightChangeHelp() {
        return missTheFlightChangeHelp;
    }

    public long getMissTheFlightChangeHelpId() {
        return missTheFlightChangeHelpId;
    }

    /**
     * The setters store the values without any checks. An empty string or a zero identifier is
     * accepted as given.
     */
    public void setGoToTheChineseEmbassy(String goToTheChineseEmbassy) {
        this.goToTheChineseEmbassy = goToTheChineseEmbassy;
    }

    public void setGoToTheChineseEmbassyId(long goToTheChineseEmbassyId) {
        this.goToTheChineseEmbassyId = goToTheChineseEmbassyId;
    }

    public void setGoToTheFastTrackAirport(String goToTheFastTrackAirport) {
        this.goToTheFastTrackAirport = goToTheFastTrackAirport;
    }

    public void setGoToTheFastTrackAirportId(long goToTheFastTrackAirportId) {
        this.goToTheFastTrackAirportId = goToTheFastTrackAirportId;
    }

    public void setGoToTheNearestBank(String goToTheNearestBank) {
        this.goToTheNearestBank = goToTheNearestBank;
    }

    public void setGoToTheNearestBankId(long goToTheNearestBankId) {
        this.goToTheNearestBankId = goToTheNearestBankId;
    }

    public void setGoToThePoliceStation(String goToThePoliceStation) {
        this.goToThePoliceStation = goToThePoliceStation;
    }

    public void setGoToThePoliceStationId(long goToThePoliceStationId) {
        this.goToThePoliceStationId = goToThePoliceStationId;
    }

    public void setMissTheFlightChangeHelp(String missTheFlightChangeHelp) {
        this.missTheFlightChangeHelp = missTheFlightChangeHelp;
    }

    public void setMissTheFlightChangeHelpId(long missTheFlightChangeHelpId) {
        this.missTheFlightChangeHelpId = missTheFlightChangeHelpId;
    }

    /**
     * Lists only the ten fields declared here. Nothing from VoiceFirstAidKit is included, because
     * super.toString is never called.
     */
    @Override
    public String toString() {
        return "VoiceFirstAidKitNew{" +
                "goToTheChineseEmbassy=" + goToTheChineseEmbassy +
                ", goToThePoliceStation=" + goToThePoliceStation +
                ", goToTheNearestBank=" + goToTheNearestBank +
                ", goToTheFastTrackAirport=" + goToTheFastTrackAirport +
                ", missTheFlightChangeHelp=" + missTheFlightChangeHelp +
                ", goToTheChineseEmbassyId=" + goToTheChineseEmbassyId +
                ", goToThePoliceStationId=" + goToThePoliceStationId +
                ", goToTheNearestBankId=" + goToTheNearestBankId +
                ", goToTheFastTrackAirportId=" + goToTheFastTrackAirportId +
                ", missTheFlightChangeHelpId=" + missTheFlightChangeHelpId +
                '}';
    }
}

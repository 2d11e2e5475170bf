/*
 * Gson model of one language's entry in the first-aid kit JSON. Each of the seven scenes has a
 * phrase string and a long id. Gson fills fields by the @SerializedName keys, so the Java field
 * names can change freely but the key strings must match the JSON. Apart from setName, the class
 * has only getters, so values normally come in through Gson.
 */
package com.hd.trans.db.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One language of the voice first-aid kit: the language name and, for each emergency scene, the
 * phrase in that language and the id of its recorded voice. Read from the bundled JSON with Gson.
 */
public class VoiceFirstAidKit {
    /**
     * The annotation string, not the field name, is what Gson looks up in the JSON.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("scene_ill")
    private String sceneIll;
    @SerializedName("scene_lost_passport")
    private String sceneLostPassport;
    @SerializedName("scene_robbed")
    private String sceneRobbed;
    @SerializedName("scene_get_lost")
    private String sceneGetLost;
    @SerializedName("scene_small_change")
    private String sceneSmallChange;
    /**
     * The key must match the JSON exactly as it is spelled there; the field and getter use the
     * same spelling.
     */
    @SerializedName("scene_plane_tack_off")
    private String scenePlaneTackOff;
    @SerializedName("scene_train_leave")
    private String sceneTrainLeave;
    /**
     * When a key is absent, Gson leaves the field at its default: 0 for these long ids, null for
     * the phrase strings.
     */
    @SerializedName("scene_ill_id")
    private long sceneIllId;
    @SerializedName("scene_lost_passport_id")
    private long sceneLostPassportId;
    @SerializedName("scene_robbed_id")
    private long sceneRobbedId;
    @SerializedName("scene_get_lost_id")
    private long sceneGetLostId;
    @SerializedName("scene_small_change_id")
    private long sceneSmallChangeId;
    @SerializedName("scene_plane_tack_off_id")
    private long scenePlaneTackOffId;
    @SerializedName("scene_train_leave_id")
    private long sceneTrainLeaveId;

    public String getName() {
        return name;
    }

    /**
     * The only setter, so the name can be changed after parsing while the scene data cannot.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getSceneIll() {
        return sceneIll;
    }

    public long getSceneIllId() {
        return sceneIllId;
    }

    public String getSceneLostPassport() {
        return sceneLostPassport;
    }

    public long getSceneLostPassportId() {
        return sceneLostPassportId;
    }

    public String getSceneRobbed() {
        return sceneRobbed;
    }

    public long getSceneRobbedId() {
        return sceneRobbedId;
    }

    public String getSceneGetLost() {
        return sceneGetLost;
    }

    public long getSceneGetLostId() {
        return sceneGetLostId;
    }

    public String getSceneSmallChange() {
        return sceneSmallChange;
    }

    public long getSceneSmallChangeId() {
        return sceneSmallChangeId;
    }

    public String getScenePlaneTackOff() {
        return scenePlaneTackOff;
    }

    public long getScenePlaneTackOffId() {
        return scenePlaneTackOffId;
    }

    public String getSceneTrainLeave() {
        return sceneTrainLeave;
    }

    public long getSceneTrainLeaveId() {
        return sceneTrainLeaveId;
    }
}

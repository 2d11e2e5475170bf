package com.bravotra.loginandpaylib.entity.response;

/** Profile data of an account. */
public class PersonalInfo extends BaseResponse {
    private BasicInfo basicinfo;

    public BasicInfo getBasicinfo() {
        return basicinfo;
    }

    /** gender: 1 = male, otherwise female; birthday as yyyy-MM-dd text. */
    public static class BasicInfo {
        private int gender;
        private String birthday;

        public int getGender() { return gender; }
        public void setGender(int gender) { this.gender = gender; }
        public String getBirthday() { return birthday; }
        public void setBirthday(String birthday) { this.birthday = birthday; }
    }
}

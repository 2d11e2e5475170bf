/*
 * Maps each feature entry to a string resource id for its display name plus a fixed Chinese
 * description. The description is a literal in the code, so it stays the same whatever the device
 * locale, while funcName resolves through Android resources. Entries are plain constants with no
 * behaviour; callers pick one and read its two fields.
 */
package com.obrodex.audiototext.model.bean

import com.obrodex.audiototext.R

/**
 * funcName holds an R.string id, not text, so it must be resolved with a Context before display;
 * des is already text and is never localised.
 */
enum class RCFuncBean(val funcName: Int, val des: String) {
    /**
     * ordinal() and the order that values() returns follow declaration order, so inserting,
     * removing or reordering entries anywhere in this list shifts the ordinal of every entry after
     * that point.
     */
    OCR_IMAGE_KNOWN_WORDS_VERTICAL(R.string.vertical_character_recognition,"竖排文字识别"),
    OCR_CAMERA_TRANSLATE(R.string.home_camera,"拍照翻译"),
    OCR_EXCEL(R.string.form_recognition,"表格识别"),
    OCR_IMAGE2WORD(R.string.picture_to_word,"图片转Word"),
    OCR_IMAGE_KNOWN_WORDS(R.string.character_extraction_name,"提取文字"), //提取文字

    OCR_IMAGE_KNOWN_WORDS_HAND(R.string.handwriting_recognition,"手写识别"),
    OCR_CAMERA_SCAN(R.string.document_scanning,"文件扫描"),
    OCR_ID_SCAN(R.string.certificate_management,"证件管理"),
    OCR_IMAGE_PDF(R.string.picture_to_pdf,"图片转PDF"),

    UNIVERSAL_RECOGNITION(R.string.universal_recognition,"万物识别"), //识别万物

    FLOWERS_RECOGNITION(R.string.flower_recognition, "鲜花识别"),//识别鲜花
    PLANTS_RECOGNITION(R.string.plant_identification,"植物识别"),//识别植物
    ANIMALS_RECOGNITION(R.string.animal_recognition,"动物识别"), // 识别动物
    FRUITS_RECOGNITION(R.string.fruit_recognition,"水果识别"),//识别水果
    VEGETABLES_RECOGNITION(R.string.vegetable_recognition,"蔬菜识别"),//识别蔬菜


    ID_PHOTO(R.string.photo_ID, "拍证件照"),
    IMAGE_COUNTER(R.string.scan_count, "扫描计数"),
    CONTRACT_SCAN(R.string.contract_scanning, "合同扫描"),
    BILL_SCAN(R.string.bill_scanning, "票据扫描"),
    NOTE_SCAN(R.string.note_scanning, "手稿扫描"),

    TEST_PAPER_SCAN(R.string.test_paper_scanning, "试卷作业扫描"),
    PHOTO_SCAN(R.string.photo_scanning, "照片扫描"),
    AREA_MEASURE(R.string.area_measurement, "面积精准测量"),


    OCR_NUMBER(R.string.digital_recognition,"数字识别"),  //数字识别
    OCR_CAI_PIN(R.string.gourmet_recognition,"美食识别"),  //美食识别
    OCR_DIBIAO(R.string.ground_calibration_recognition,"地标识别"), //地标识别
    OCR_NET_IMAGE_TEXT(R.string.network_picture_recognition,"网络图片识别"), //网络图片识别

    OCR_SHANG_BIAO(R.string.logo_recognition,"LOGO识别"), //LOGO识别
    OCR_HCP(R.string.train_ticket_recognition,"火车票识别"), //火车票识别
    OCR_CZCP(R.string.car_rental_ticket_identification,"出租车票识别"), //出租车发票识别
    OCR_DEFP(R.string.fixed_amount_ticket_identification,"定额发票识别"), //定额发票识别

    OCR_ZZS(R.string.vat_invoice_identification,"增值税发票识别"), //增值税发票识别
    OCR_CX(R.string.car_model_identification,"车型识别"), //车型识别
    OCR_CP(R.string.license_plate_recognition,"车牌识别"), //车牌识别
    OCR_DCP(R.string.car_mark_recognition,"多车牌识别"), //多车牌识别

    OCR_VIN(R.string.vehicle_VIN_code_identification,"车辆VIN码识别"), //车辆VIN码识别
    OCR_CUSTOM_FP(R.string.general_ticket_identification,"通用发票识别"), //通用发票识别
}

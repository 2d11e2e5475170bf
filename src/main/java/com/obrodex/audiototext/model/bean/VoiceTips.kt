/*
 * Maps short language codes to a ready-to-display sentence telling users to take turns speaking
 * into the phone and listening to the translation. Each constant carries two strings: value is the
 * code, and nameRes is the sentence itself, held as a literal rather than looked up from Android
 * resources. No lookup function is declared, so callers must find an entry themselves, for example
 * by scanning values() and comparing value. All 54 value codes are distinct, so such a scan finds
 * at most one match.
 */
package com.obrodex.audiototext.model.bean

/**
 * Both properties are var, and each enum constant is a single instance per process. Assigning to
 * value or nameRes on one constant therefore changes what every reader of that constant sees from
 * then on. nameRes holds displayable text, not a resource identifier, so it can be shown directly
 * without a Context.
 */
enum class VoiceTips(var value: String, var nameRes: String) {
    /**
     * Entry order fixes ordinal() and the order of values(). A linear search over values() returns
     * the first matching entry, and reordering entries makes any stored ordinal point to a
     * different language.
     */
    ZH("zh", "让我们通过语音翻译王进行交谈吧！可以对着手机轮流说话并聆听翻译内容。"),
    /**
     * Codes are not always the lower-cased constant name: ZHT carries "cht" and ZHY carries "yue".
     * Matching must therefore compare value rather than derive a code from name(). For example,
     * valueOf("ZHT") finds this entry, but a search by value for "zht" finds nothing.
     */
    ZHT("cht", "讓我們通過語音翻譯王進行交談吧！可以對着手機輪流說話並聆聽翻譯內容。"),
    ZHY("yue", "我哋就用语音翻译王进行倾偈啦！可以对着手机轮流说话并听到翻译。"),
    EN("en", "Let's talk through voice Voice Translator! Take turns talking into your phone and listening to the translation."),
    JA("ja", "音声で話しましょう音声翻訳者!順番に電話に向かって話し、通訳を聞きます。"),
    FR("fr", "Parlons à travers voice voice Translator! Prenez tour à tour parler dans votre téléphone et écouter la traduction."),
    TH("th", "มาคุยกันผ่านเครื่องแปลเสียงกันเถอะ!เปลี่ยนการพูดคุยเข้าไปในโทรศัพท์ของคุณ และฟังการแปล"),
    RU("ru", "Давайте поговорим через переводчика голоса! По очереди говорите в телефон и слушаете перевод."),
    DE("de", "Sprechen wir über den dolmetscher. Dass sie abwechselnd mit dem handy sprechen und den dolmetscher hören."),
    SV("sv", "Låt oss prata genom röstöversättaren! Turas om att prata i telefonen och lyssna på översättningen."),
    KO("ko", "성우 음성 번역기를 통해 이야기하자!교대로 전화기에 대고 통역을 들어보세요."),
    EL("el", "Ας μιλήσουμε μέσω φωνής Μεταφραστή φωνής! Μιλήστε εκ περιτροπής στο τηλέφωνό σας και ακούστε τη μετάφραση."),
    NL("nl", "Laten we praten via een voice-vertaler!Spreek om de beurt met je mobiele telefoon en luister naar de tolk."),
    PL("pl", "Porozmawiajmy za pomocą tłumacza głosowego! Na zmianę rozmawiaj przez telefon i słuchaj tłumaczenia."),
    DA("da", "Lad os tale gennem stemme Voice Translator! Skiftes til at tale ind i din telefon og lytte til oversættelsen."),
    IT("it", "Parliamo attraverso il traduttore vocale! Fate a turno a parlare al telefono e ad ascoltare la traduzione."),
    PT("pt", "Vamos conversar através do Voice Translator!  Reveze-se falando ao telefone e ouvindo a tradução."),
    AR("ar", "لنتحدث من خلال مترجم الصوت تناوبوا على التحدث في هاتفكم والاستماع إلى الترجمة."),
    ES("es", "Vamos a hablar a través de voice voice Translator! Tome turnos para hablar por teléfono y escuchar la traducción."),
    RO("ro", "Să vorbim prin intermediul traducătorului vocal! Vorbiți pe rând în telefon și ascultați traducerea."),
    HI("hi", "चलो आवाज आवाज अनुवादक के माध्यम से बात करते हैं!ले लो अपने फोन में बात कर और अनुवाद सुन।"),
    ML("ml", "നമുക്ക് വോയ്സ് വോയ്സ് ട്രാൻസ്ലേറ്ററിലൂടെ സംസാരിക്കാം! നിങ്ങളുടെ ഫോണിൽ മാറിമാറി സംസാരിക്കുകയും പരിഭാഷ കേൾക്കുകയും ചെയ്യുക."),
    MR("mr", "व्हॉइस व्हॉईस ट्रान्सलेटरच्या माध्यमातून बोलूया! आपल्या फोनमध्ये बारी-बारीने बोलणे आणि भाषांतर ऐकणे."),
    PA("pa", "ਆਓ ਵੌਇਸ ਵੌਇਸ ਟ੍ਰਾਂਸਲੇਟਰ ਰਾਹੀਂ ਗੱਲ ਕਰੀਏ! ਵਾਰੀ-ਵਾਰੀ ਆਪਣੇ ਫ਼ੋਨ ਵਿੱਚ ਗੱਲ ਕਰੋ ਅਤੇ ਅਨੁਵਾਦ ਸੁਣੋ।"),
    SI("si", "අපි Voice Voice Translator හරහා කතා කරමු! මාරුවෙන් මාරුවට ඔබේ දුරකථනයට කතා කරමින් පරිවර්තනයට සවන් දෙන්න."),
    TE("te", "వాయిస్ ట్రాన్స్ లేటర్ ద్వారా మాట్లాడుకుందాం! మీ ఫోన్ లో మాట్లాడండి మరియు అనువాదం వినండి."),
    TA("ta", "வாய்ஸ் வாய்ஸ் டிரான்ஸ்லேட்டர் மூலம் பேசுவோம்! உங்கள் தொலைபேசியில் மாறி மாறி பேசி மொழிபெயர்ப்பைக் கேளுங்கள்."),
    NO("no", "La oss snakke gjennom stemme Voice Translator! Bytt på å snakke inn i telefonen og lytte til oversettelsen."),
    CA("ca", "Parlem a través del traductor de veu Voice! Feu torns per parlar al telèfon i escoltar la traducció."),
    AZ("az", "SəsYazma Tərcüməçisi vasitəsilə danışaq! Növbə ilə telefonunuza müraciət edin və tərcüməni dinləyin."),
    BN("bn", "আসুন ভয়েস ট্রান্সলেটরের মাধ্যমে কথা বলি! আপনার ফোনে কথা বলুন এবং অনুবাদটি শুনুন।"),
    /**
     * This constant is BH but its code is "bg". So valueOf("BG") throws IllegalArgumentException,
     * while a value match on "bg" finds this entry.
     */
    BH("bg", "Нека да говорим чрез гласов гласов преводач! Редувайте се да говорите в телефона си и да слушате превода."),
    HR("hr", "Razgovarajmo putem glasovnog prevoditelja! Naizmjence razgovarajte u telefon i slušajte prijevod."),
    CS("cs", "Pojďme si promluvit prostřednictvím hlasového překladače! Střídejte se v mluvení do telefonu a poslechu překladu."),
    HU("hu", "Beszéljünk a hangfordítón keresztül! Felváltva beszélhet a telefonjába, és hallgathatja a fordítást."),
    ID("id", "Hayu urang ngobrol ngaliwatan Panarjamah Sora sora! Giliran ngobrol kana telepon anjeun sareng ngadangukeun tarjamahan."),
    JV("jv", "Ayo ngomong liwat Voice Translator! Gantian ngomong menyang telpon lan ngrungokake terjemahan."),
    FA("fa", "بیایید از طریق صدای مترجم صحبت کنیم! به نوبت با تلفن خود صحبت کنید و به ترجمه گوش دهید."),
    KA("ka", "Дауысты аудармашы арқылы сөйлесейік! Телефоныңызбен сөйлесіп, аударманы тыңдаңыз."),
    KM("km", "តោះមកនិយាយតាមរយៈអ្នកបកប្រែសម្លេង! យក វេន និយាយ ជា ទូរស័ព្ទ របស់ អ្នក ហើយ ស្ដាប់ ការ បកប្រែ ។"),
    LO("lo", "ມາລົມກັນຜ່ານສຽງຜູ້ແປສຽງ! ຫັນປ່ຽນການເວົ້າໃນໂທລະສັບຂອງທ່ານແລະຟັງການແປ."),
    MN("mn", "Дуут дуут орчуулагчаар ярилцъя! Утсаараа ээлжлэн ярьж, орчуулгаа сонсоорой."),
    MY("my", "အသံဘာသာပြန်ဆိုသူမှတစ်ဆင့် စကားပြောကြစို့! သင့်ဖုန်းထဲ အလှည့်ကျစကားပြောပြီး ဘာသာပြန်စကားနားထောင်ပါ။"),
    MS("ms", "Mari bercakap melalui Penterjemah Suara suara! Bergilir-gilir bercakap ke telefon anda dan mendengar terjemahannya."),
    HA("ha", "Bari mu yi magana ta wurin mai fassara sauti! Ka mai da hankali ga yin magana a cikin wayar da kake amfani da shi kuma ka saurari fassara."),
    UR("ur", "آئیے صوتی صوتی مترجم کے ذریعے بات کرتے ہیں! باری باری اپنے فون میں بات کریں اور ترجمہ سنیں۔"),
    FIL("fil", "Mag-usap tayo sa pamamagitan ng voice Voice Translator! Magsalitan sa pakikipag-usap sa iyong telepono at pakikinig sa pagsasalin."),
    HE("he", "בואו נדבר באמצעות מתרגם קול קולי! דברו בתורות לטלפון שלכם והקשיבו לתרגום."),
    TR("tr", "Sesli Ses Tercümanı ile konuşalım! Sırayla telefonunuza konuşun ve çeviriyi dinleyin."),
    SW("sw", "Hebu tuzungumze kupitia Mtafsiri wa Sauti ya sauti! Chukua zamu kuzungumza kwenye simu yako na kusikiliza tafsiri."),
    UK("uk", "Давайте поговоримо через голосовий перекладач! По черзі розмовляйте в телефон і слухайте переклад."),
    UZ("uz", "Ovoz orqali gaplashaylik Ovoz tarjimoni! Navbatma-navbat telefoningizga gaplashib, tarjimani tinglang."),
    VI("vi", "Hãy nói bằng máy dịch giọng nói! Thay vì nói vào điện thoại và nghe bản dịch."),
    /**
     * This is the last entry, and there is neither a trailing semicolon nor a body. Adding
     * properties or functions to the enum requires a semicolon after this entry first.
     */
    UY("uy", "بىز ئاۋازلىق تەرجىمە ئارقىلىق پاراڭلىشايلى. تېلېفونغا قاراپ نۆۋەتلىشىپ گەپ قىلسا ھەمدە تەرجىمە مەزمۇنىنى ئاڭلىسا بولىدۇ.")
}

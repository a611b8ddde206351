package com.zalmevik.hishare.view.linux;

import android.text.TextUtils;

/**
 * Maps typed characters and named keys to key names built from the prefix Lit_ followed by the
 * input.
 */
public class KeyCodeHelper {

    private static String[][] arrayTable = {
            { "A", "Lit_A" }, { "B", "Lit_B" }, { "C", "Lit_C" }, { "D", "Lit_D" }, { "E", "Lit_E" }, { "F", "Lit_F" },
            { "G", "Lit_G" }, { "H", "Lit_H" }, { "I", "Lit_I" }, { "J", "Lit_J" }, { "K", "Lit_K" }, { "L", "Lit_L" },
            { "M", "Lit_M" }, { "N", "Lit_N" }, { "O", "Lit_O" }, { "P", "Lit_P" }, { "Q", "Lit_Q" }, { "R", "Lit_R" },
            { "S", "Lit_S" }, { "T", "Lit_T" }, { "U", "Lit_U" }, { "V", "Lit_V" }, { "W", "Lit_W" }, { "X", "Lit_X" },
            { "Y", "Lit_Y" }, { "Z", "Lit_Z" }, { "a", "Lit_a" }, { "b", "Lit_b" }, { "c", "Lit_c" }, { "d", "Lit_d" },
            { "e", "Lit_e" }, { "f", "Lit_f" }, { "g", "Lit_g" }, { "h", "Lit_h" }, { "i", "Lit_i" }, { "j", "Lit_j" },
            { "k", "Lit_k" }, { "l", "Lit_l" }, { "m", "Lit_m" }, { "n", "Lit_n" }, { "o", "Lit_o" }, { "p", "Lit_p" },
            { "q", "Lit_q" }, { "r", "Lit_r" }, { "s", "Lit_s" }, { "t", "Lit_t" }, { "u", "Lit_u" }, { "v", "Lit_v" },
            { "w", "Lit_w" }, { "x", "Lit_x" }, { "y", "Lit_y" }, { "z", "Lit_z" }, { "1", "Lit_1" }, { "2", "Lit_2" },
            { "3", "Lit_3" }, { "4", "Lit_4" }, { "5", "Lit_5" }, { "6", "Lit_6" }, { "7", "Lit_7" }, { "8", "Lit_8" },
            { "9", "Lit_9" }, { "0", "Lit_0" }, { ".", "Lit_." }, { ",", "Lit_," }, { "@", "Lit_@" }, { "~", "Lit_~" },
            { "!", "Lit_!" }, { "?", "Lit_?" }, { "^", "Lit_^" }, { "*", "Lit_*" }, { "-", "Lit_-" }, { "<--", "Lit_<--" },
            { "_", "Lit__" }, { ";", "Lit_;" }, { ":", "Lit_:" }, { "\'", "Lit_\'" }, { "&", "Lit_&" }, { "#", "Lit_#" },
            { "+", "Lit_+" }, { "=", "Lit_=" }, { "\u20A9", "Lit_\u20A9" }/* ₩ */, {"\u20AC"/* € */, "Lit_\u20AC" }, { "$", "Lit_$" },
            {"\u00A3"/* £ */, "Lit_\u00A3" }, { "\u00A5"
            /* ¥ */, "Lit_\u00A5" }, {"\uFFE0"/* ￠ */, "Lit_\uFFE0" }, { "(", "Lit_(" }, { ")", "Lit_)" },
            { "[", "Lit_[" }, { "]", "Lit_]" }, { "{", "Lit_{" }, { "}", "Lit_}" }, { "<", "Lit_<" }, { ">", "Lit_>" },
            {"\u00AB"/* « */, "Lit_\u00AB"}, {"\u00BB"/* » */, "Lit_\u00BB"}, { "|", "Lit_|" }, {"\u00A7"/* § */,"Lit_\u00A7"}, { "%", "Lit_%" }, { "\"", "Lit_\"" }, {
                "\u00A1"/* ¡ */, "Lit_\u00A1"}, {"\u00BF" /* ¿ */, "Lit_\u00BF"}, {"\u24D2", "Lit_\u24D2" }
/* ⓒ */,
            { "\u24E1", "Lit_\u24E1" }/* ⓡ */, {"\u00B0"/* ° */, "Lit_\u00B0"},{"\u00A4"/* ¤ */ , "Lit_\u00A4"},
            { "\u00E4", "Lit_\u00E4" }/* ä */, {"\u00F6"/* ö */, "Lit_\u00F6" }, {"\u00FC"/* ü */, "Lit_\u00FC"}, {"\u00DF"/* ß */,"Lit_\u00DF" },
            { "\u00C4", "Lit_\u00C4" }/* Ä */, { "\u00D6"/* Ö */, "Lit_\u00D6" }, {"\u00DC"/* Ü */, "Lit_\u00DC" },
            {"\u00E0" /* à */, "Lit_\u00E0" }, {"\u00E8"/* è */, "Lit_\u00E8"}, {"\u00EC" /* ì */, "Lit_\u00EC" }, {"\u00F2"
            /* ò */, "Lit_\u00F2" }, {"\u00F9" /* ù */, "Lit_\u00F9" },{"\u00E9" /* é */, "Lit_\u00E9"},
            { "\u00C0", "Lit_\u00C0" }/* À */, { "\u00C8", "Lit_\u00C8" }/* È */, {"\u00CC" /* Ì */, "Lit_\u00CC"}, {
                "\u00D2"/* Ò */, "Lit_\u00D2"}, {"\u00D9" /* Ù */, "Lit_\u00D9" }, {"\u00C9" /* É */, "Lit_\u00C9"}, {"\u00E7"/* ç */
            , "Lit_\u00E7"}, {"\u00E1" /* á */, "Lit_\u00E1"}, {"\u00E2" /* â */, "Lit_\u00E2"}, {"\u00E3"/* ã */,
             "Lit_\u00E3"},
            { "\u00E0", "Lit_\u00E0" }/* à */, {"\u00E9" /* é */, "Lit_\u00E9"}, {"\u00EA" /* ê */, "Lit_\u00EA"}, {
                "\u00ED"/* í */, "Lit_\u00ED"}, {"\u00F3" /* ó */, "Lit_\u00F3"}, {"\u00F4" /* ô */, "Lit_\u00F4"}, {"\u00F5"
            /* õ */, "Lit_\u00F5" }, { "\u00FA"/* ú */, "Lit_\u00FA" }, {"\u00C7"/* Ç */, "Lit_\u00C7" }, {"\u00C1"/* Á */ ,
                "Lit_\u00C1"}, {"\u00C2" /* Â */, "Lit_\u00C2"}, {"\u00C3" /* Ã */, "Lit_\u00C3"}, {"\u00C0"/* À */ , "Lit_\u00C0"},
            {"\u00C9" /* É */, "Lit_\u00C9"}, {"\u00CA" /* Ê */, "Lit_\u00CA"}, {"\u00CD" /* Í */, "Lit_\u00CD"}, {
                "\u00D3"/* Ó */, "Lit_\u00D3"}, {"\u00D4" /* Ô */, "Lit_\u00D4"}, {"\u00D5" /* Õ */, "Lit_\u00D5"}, {"\u00DA"/* Ú */
            , "Lit_\u00DA"}, {"\u00E7" /* ç */, "Lit_\u00E7"}, {"\u00F1" /* ñ */, "Lit_\u00F1"}, {"\u00E1" /* á */,
            "Lit_\u00E1"},
            { "\u00E9", "Lit_\u00E9" }/* é */, {"\u00ED" /* í */, "Lit_\u00ED"}, {"\u00F3" /* ó */, "Lit_\u00F3"}, {
                "\u00FA"/* ú */, "Lit_\u00FA"}, {"\u00FC" /* ü */, "Lit_\u00FC"}, {"\u00C7"/* Ç */, "Lit_\u00C7"}, {"\u00D1"/* Ñ */
            , "Lit_\u00D1"}, {"\u00C1" /* Á */, "Lit_\u00C1"}, {"\u00C9"/* É */, "Lit_\u00C9" }, {"\u00CD"/* Í */, "Lit_\u00CD" },
            { "\u00D3", "Lit_\u00D3" }/* Ó */, {"\u00DA"/* Ú */, "Lit_\u00DA"}, {"\u00DC" /* Ü */, "Lit_\u00DC"}, {"\u00E0"/* à */,
            "Lit_\u00E0"},
            { "\u00E2", "Lit_\u00E2" }/* â */, { "\u00E8", "Lit_\u00E8" }/* è */, { "\u00E9", "Lit_\u00E9" }/* é */, {
                "\u00EA"/* ê */, "Lit_\u00EA"}, {"\u00EE" /* î */, "Lit_\u00EE"}, {"\u00EF" /* ï */, "Lit_\u00EF"}, {"\u00F4"/* ô */,
            "Lit_\u00F4"},
            { "\u00F6", "Lit_\u00F6" }/* ö */, {"\u00F9" /* ù */, "Lit_\u00F9"}, {"\u00FB" /* û */, "Lit_\u00FB"}, {
                "\u00E7"/* ç */, "Lit_\u00E7"}, {"\u0153" /* œ */, "Lit_\u0153"}, {"\u00E6"/* æ */, "Lit_\u00E6"}, {"\u0439"/* й */
            , "Lit_\u0439"}, {"\u0446"/* ц */, "Lit_\u0446"}, {"\u0443" /* у */, "Lit_\u0443"}, {"\u043A" /* к */,
            "Lit_\u043A"},
            { "\u0451", "Lit_\u0451" }/* ё */, {"\u0435" /* е */, "Lit_\u0435"}, {"\u043D" /* н */, "Lit_\u043D"}, {
                "\u0433"/* г */, "Lit_\u0433"}, {"\u0448" /* ш */, "Lit_\u0448"}, {"\u0449"/* щ */, "Lit_\u0449"}, {"\u0437"/* з */
            , "Lit_\u0437"}, {"\u0445" /* х */, "Lit_\u0445"}, {"\u044A" /* ъ */, "Lit_\u044A"}, {"\u0444" /* ф */,
            "Lit_\u0444"},
            { "\u044B", "Lit_\u044B" }/* ы */, {"\u0432" /* в */, "Lit_\u0432"}, {"\u0430" /* а */, "Lit_\u0430"}, {
                "\u043F"/* п */, "Lit_\u043F"}, {"\u0440" /* р */, "Lit_\u0440"}, {"\u043E"/* о */, "Lit_\u043E"}, {"\u043B"/* л */
            , "Lit_\u043B"}, {"\u0434" /* д */, "Lit_\u0434"}, {"\u0436" /* ж */, "Lit_\u0436"}, {"\u044D" /* э */, "Lit_\u044D"} ,
            {"\u044F" /* я */, "Lit_\u044F"},{"\u0447" /* ч */, "Lit_\u0447"},{"\u0441" /* с */, "Lit_\u0441"},
            {"\u043C" /* м */, "Lit_\u043C"},{"\u043C" /* м */, "Lit_\u043C"},{"\u0442" /* т */, "Lit_\u0442"}, {
                "\u044C"/* ь */, "Lit_\u044C"}, {"\u0431" /* б */, "Lit_\u0431"}, {"\u044E"/* ю */, "Lit_\u044E"}, {"\u0419"/* Й */
            , "Lit_\u0419"}, {"\u0426" /* Ц */, "Lit_\u0426"}, {"\u0423" /* У */, "Lit_\u0423"},{"\u041A" /* К */, "Lit_\u041A"},
            {"\u0401" /* Ё */, "Lit_\u0401"},{"\u0415" /* Е */, "Lit_\u0415"},{"\u041D" /* Н */, "Lit_\u041D"},
            {"\u0413" /* Г */, "Lit_\u0413"},{"\u0448" /* ш */, "Lit_\u0448"},{"\u0449" /* щ */, "Lit_\u0449"},
            {"\u0417" /* З */, "Lit_\u0417"},{"\u0425" /* Х */, "Lit_\u0425"},{"\u042A" /* Ъ */, "Lit_\u042A"},
            {"\u0424" /* Ф */, "Lit_\u0424"},{"\u042B" /* Ы */, "Lit_\u042B"},{"\u0412" /* В */, "Lit_\u0412"},
            {"\u0410" /* А */, "Lit_\u0410"},{"\u041F" /* П */, "Lit_\u041F"},{"\u0420" /* Р */, "Lit_\u0420"},
            {"\u041E" /* О */, "Lit_\u041E"},{"\u041B" /* Л */, "Lit_\u041B"},{"\u0414" /* Д */, "Lit_\u0414"},
            {"\u0416" /* Ж */, "Lit_\u0416"},{"\u042D" /* Э */, "Lit_\u042D"},{"\u042F" /* Я */, "Lit_\u042F"},
            {"\u0427" /* Ч */, "Lit_\u0427"},{"\u0421" /* С */, "Lit_\u0421"},{"\u041C" /* М */, "Lit_\u041C"},
            {"\u0418" /* И */, "Lit_\u0418"},{"\u0422" /* Т */, "Lit_\u0422"},{"\u042C" /* Ь */, "Lit_\u042C"},
            {"\u0411" /* Б */, "Lit_\u0411"},{"\u042E" /* Ю */, "Lit_\u042E"},{"\u00E1" /* á */, "Lit_\u00E1"},
            {"\u010D" /* č */, "Lit_\u010D"},{"\u010F" /* ď */, "Lit_\u010F"},{"\u00E9" /* é */, "Lit_\u00E9"},
            {"\u011B" /* ě */, "Lit_\u011B"},{"\u00ED" /* í */, "Lit_\u00ED"},{"\u0148" /* ň */, "Lit_\u0148"},
            {"\u00F3" /* ó */, "Lit_\u00F3"},{"\u0159" /* ř */, "Lit_\u0159"},{"\u0161" /* š */, "Lit_\u0161"},
            {"\u0165" /* ť */, "Lit_\u0165"},{"\u00FA" /* ú */, "Lit_\u00FA"},{"\u016F" /* ů */, "Lit_\u016F"},
            {"\u00FD" /* ý */, "Lit_\u00FD"},{"\u017E" /* ž */, "Lit_\u017E"},{"\u00C1" /* Á */, "Lit_\u00C1"},
            {"\u010C" /* Č */, "Lit_\u010C"},{"\u010E" /* Ď */, "Lit_\u010E"},{"\u00C9" /* É */, "Lit_\u00C9"},
            {"\u011A" /* Ě */, "Lit_\u011A"},{"\u0147" /* Ň */, "Lit_\u0147"},{"\u00D3" /* Ó */, "Lit_\u00D3"},
            {"\u0158" /* Ř */, "Lit_\u0158"},{"\u0160" /* Š */, "Lit_\u0160"},{"\u0164" /* Ť */, "Lit_\u0164"},
            {"\u00DA" /* Ú */, "Lit_\u00DA"},{"\u016E" /* Ů */, "Lit_\u016E"},{"\u00DD" /* Ý */, "Lit_\u00DD"},
            {"\u017D" /* Ž */, "Lit_\u017D"},{"\u03B1" /* α */, "Lit_\u03B1"},{"\u03B2" /* β */, "Lit_\u03B2"},
            {"\u03B3" /* γ */, "Lit_\u03B3"},{"\u03B4" /* δ */, "Lit_\u03B4"},{"\u03B5" /* ε */, "Lit_\u03B5"},
            {"\u03B6" /* ζ */, "Lit_\u03B6"},{"\u03B7" /* η */, "Lit_\u03B7"},{"\u03B8" /* θ */, "Lit_\u03B8"},
            {"\u03B9" /* ι */, "Lit_\u03B9"},{"\u03BA" /* κ */, "Lit_\u03BA"},{"\u03BB" /* λ */, "Lit_\u03BB"},
            {"\u03BC" /* μ */, "Lit_\u03BC"},{"\u03BD" /* ν */, "Lit_\u03BD"},{"\u03BE" /* ξ */, "Lit_\u03BE"},
            {"\u03BF" /* ο */, "Lit_\u03BF"},{"\u03C0" /* π */, "Lit_\u03C0"},{"\u03C1" /* ρ */, "Lit_\u03C1"},
            {"\u03C3" /* σ */, "Lit_\u03C3"},{"\u03C4" /* τ */, "Lit_\u03C4"},{"\u03C5" /* υ */, "Lit_\u03C5"},
            {"\u03C6" /* φ */, "Lit_\u03C6"},{"\u03C7" /* χ */, "Lit_\u03C7"},{"\u03C8" /* ψ */, "Lit_\u03C8"},
            {"\u03C9" /* ω */, "Lit_\u03C9"},{"\u0391" /* Α */, "Lit_\u0391"},{"\u0392" /* Β */, "Lit_\u0392"},
            {"\u0393" /* Γ */, "Lit_\u0393"},{"\u0394" /* Δ */, "Lit_\u0394"},{"\u0395" /* Ε */, "Lit_\u0395"},
            {"\u0396" /* Ζ */, "Lit_\u0396"},{"\u0397" /* Η */, "Lit_\u0397"},{"\u0398" /* Θ */, "Lit_\u0398"},
            {"\u0399" /* Ι */, "Lit_\u0399"},{"\u039A" /* Κ */, "Lit_\u039A"},{"\u2227" /* ∧ */, "Lit_\u2227"},
            {"\u039C" /* Μ */, "Lit_\u039C"},{"\u039D" /* Ν */, "Lit_\u039D"},{"\u039E" /* Ξ */, "Lit_\u039E"},
            {"\u039F" /* Ο */, "Lit_\u039F"},{"\u220F" /* ∏ */, "Lit_\u220F"},{"\u03A1" /* Ρ */, "Lit_\u03A1"},
            {"\u2211" /* ∑ */, "Lit_\u2211"},{"\u03A4" /* Τ */, "Lit_\u03A4"},{"\u03A5" /* Υ */, "Lit_\u03A5"},
            {"\u03A6" /* Φ */, "Lit_\u03A6"},{"\u03A7" /* Χ */, "Lit_\u03A7"},{"\u03A8" /* Ψ */, "Lit_\u03A8"},
            {"\u03A9" /* Ω */, "Lit_\u03A9"},{"\u00E1" /* á */, "Lit_\u00E1"},{"\u00E9" /* é */, "Lit_\u00E9"},
            {"\u00ED" /* í */, "Lit_\u00ED"},{"\u00F3" /* ó */, "Lit_\u00F3"},{"\u00F6" /* ö */, "Lit_\u00F6"},
            {"\u0151" /* ő */, "Lit_\u0151"},{"\u00FA" /* ú */, "Lit_\u00FA"},{"\u00FC" /* ü */, "Lit_\u00FC"},
            {"\u0171" /* ű */, "Lit_\u0171"},{"\u00C1" /* Á */, "Lit_\u00C1"},{"\u00C9" /* É */, "Lit_\u00C9"},
            {"\u00CD" /* Í */, "Lit_\u00CD"},{"\u00D3" /* Ó */, "Lit_\u00D3"},{"\u00D6" /* Ö */, "Lit_\u00D6"},
            {"\u0150" /* Ő */, "Lit_\u0150"},{"\u00DA" /* Ú */, "Lit_\u00DA"},{"\u00DC" /* Ü */, "Lit_\u00DC"},
            {"\u0170" /* Ű */, "Lit_\u0170"},{"\u0430" /* а */, "Lit_\u0430"},{"\u0431" /* б */, "Lit_\u0431"},
            {"\u0432" /* в */, "Lit_\u0432"},{"\u0433" /* г */, "Lit_\u0433"},{"\u0434" /* д */, "Lit_\u0434"},
            {"\u0435" /* е */, "Lit_\u0435"},{"\u0436" /* ж */, "Lit_\u0436"},{"\u0437" /* з */, "Lit_\u0437"},
            {"\u0438" /* и */, "Lit_\u0438"},{"\u0439" /* й */, "Lit_\u0439"},{"\u043A" /* к */, "Lit_\u043A"},
            {"\u043B" /* л */, "Lit_\u043B"},{"\u043C" /* м */, "Lit_\u043C"},{"\u043D" /* н */, "Lit_\u043D"},
            {"\u043E" /* о */, "Lit_\u043E"},{"\u043F" /* п */, "Lit_\u043F"},{"\u0440" /* р */, "Lit_\u0440"},
            {"\u0441" /* с */, "Lit_\u0441"},{"\u0442" /* т */, "Lit_\u0442"},{"\u0443" /* у */, "Lit_\u0443"},
            {"\u0444" /* ф */, "Lit_\u0444"},{"\u0445" /* х */, "Lit_\u0445"},{"\u0446" /* ц */, "Lit_\u0446"},
            {"\u0447" /* ч */, "Lit_\u0447"},{"\u0448" /* ш */, "Lit_\u0448"},{"\u0449" /* щ */, "Lit_\u0449"},
            {"\u044A" /* ъ */, "Lit_\u044A"},{"\u044C" /* ь */, "Lit_\u044C"},{"\u044E" /* ю */, "Lit_\u044E"},
            {"\u044F" /* я */, "Lit_\u044F"},{"\u0410" /* А */, "Lit_\u0410"},{"\u0411" /* Б */, "Lit_\u0411"},
            {"\u0412" /* В */, "Lit_\u0412"},{"\u0413" /* Г */, "Lit_\u0413"},{"\u0414" /* Д */, "Lit_\u0414"},
            {"\u0415" /* Е */, "Lit_\u0415"},{"\u0416" /* Ж */, "Lit_\u0416"},{"\u0417" /* З */, "Lit_\u0417"},
            {"\u0418" /* И */, "Lit_\u0418"},{"\u0419" /* Й */, "Lit_\u0419"},{"\u041A" /* К */, "Lit_\u041A"},
            {"\u041B" /* Л */, "Lit_\u041B"},{"\u041C" /* М */, "Lit_\u041C"},{"\u041D" /* Н */, "Lit_\u041D"},
            {"\u041E" /* О */, "Lit_\u041E"},{"\u041F" /* П */, "Lit_\u041F"},{"\u0420" /* Р */, "Lit_\u0420"},
            {"\u0421" /* С */, "Lit_\u0421"},{"\u0422" /* Т */, "Lit_\u0422"},{"\u0423" /* У */, "Lit_\u0423"},
            {"\u0424" /* Ф */, "Lit_\u0424"},{"\u0425" /* Х */, "Lit_\u0425"},{"\u0426" /* Ц */, "Lit_\u0426"},
            {"\u0427" /* Ч */, "Lit_\u0427"},{"\u0428" /* Ш */, "Lit_\u0428"},{"\u0429" /* Щ */, "Lit_\u0429"},
            {"\u044A" /* ъ */, "Lit_\u044A"},{"\u044C" /* ь */, "Lit_\u044C"},{"\u042E" /* Ю */, "Lit_\u042E"},
            {"\u042F" /* Я */, "Lit_\u042F"},{"\u0103" /* ă */, "Lit_\u0103"},{"\u00E2" /* â */, "Lit_\u00E2"},
            {"\u00EE" /* î */, "Lit_\u00EE"},{"\u0219" /* ș */, "Lit_\u0219"},{"\u021B" /* ț */, "Lit_\u021B"},
            {"\u0102" /* Ă */, "Lit_\u0102"},{"\u00C2" /* Â */, "Lit_\u00C2"},{"\u00CE" /* Î */, "Lit_\u00CE"},
            {"\u0218" /* Ș */, "Lit_\u0218"},{"\u00E5" /* å */, "Lit_\u00E5"},{"\u00E4" /* ä */, "Lit_\u00E4"},
            {"\u00F6" /* ö */, "Lit_\u00F6"},{"\u00C5" /* Å */, "Lit_\u00C5"},{"\u00C4" /* Ä */, "Lit_\u00C4"},
            {"\u00D6" /* Ö */, "Lit_\u00D6"},{"\u00E5" /* å */, "Lit_\u00E5"},{"\u00E6" /* æ */, "Lit_\u00E6"},
            {"\u00F8" /* ø */, "Lit_\u00F8"},{"\u00C5" /* Å */, "Lit_\u00C5"},{"\u00C6" /* Æ */, "Lit_\u00C6"},
            {"\u00D8" /* Ø */, "Lit_\u00D8"},{"/", "Lit_/" }, { "\\", "Lit_\\" }, {LinuxConstants.KEYCODE_LEFT,"Lit_cur_left"},{LinuxConstants.KEYCODE_UP,"Lit_cur_up"},{LinuxConstants.KEYCODE_DOWN,"Lit_cur_down"},{LinuxConstants.KEYCODE_RIGHT,"Lit_cur_right"},
            {LinuxConstants.KEYCODE_BACKSPACE,"Lit_BACKSPACE"},{LinuxConstants.KEYCODE_SPACE,"Lit_SPACE"},{LinuxConstants.KEYCODE_ENTER,"Lit_ENTER"},{"^","Lit_^"},{"\uFFE1","Lit_\uFFE1"},{"\u00A7","Lit_\u00A7"},
            {"\u00E7","Lit_\u00E7"},{"\u00E1","Lit_\u00E1"},{"\u00E2","Lit_\u00E2"},{"\u00E3","Lit_\u00E3"},{"\u00E0","Lit_\u00E0"},{"\u00E9","Lit_\u00E9"},
            {"\u00EA","Lit_\u00EA"},{"\u00ED","Lit_\u00ED"},{"\u00F3","Lit_\u00F3"},{"\u00F4","Lit_\u00F4"},{"\u00F5","Lit_\u00F5"},{"\u00FA","Lit_\u00FA"},
            {"\u00C7","Lit_\u00C7"},{"\u00C1","Lit_\u00C1"},{"\u00C2","Lit_\u00C2"},{"\u00C3","Lit_\u00C3"},{"\u00C0","Lit_\u00C0"},{"\u00C9","Lit_\u00C9"},
            {"\u00CA","Lit_\u00CA"},{"\u00CD","Lit_\u00CD"},{"\u00D3","Lit_\u00D3"},{"\u00D4","Lit_\u00D4"},{"\u00D5","Lit_\u00D5"},{"\u00DA","Lit_\u00DA"},
            {"\u2116","Lit_\u2116"},{"~","Lit_~"},{"_","Lit__"},{"&","Lit_&"},{"{","Lit_{"},{"}","Lit_}"},{"<","Lit_<"},{">","Lit_>"},{"|","Lit_|"}};

    /**
     * Derives the key name by prefixing Lit_ to the input, without consulting the table. Any
     * non-empty input yields a name, whether or not the table has a row for it, and the result
     * matches the table's name for every row except the four arrow rows. Returns null for null or
     * empty input.
     */
    public static String getKeyCode(String input) {
        // TextUtils.isEmpty is true for both null and a zero-length string, so both take the null
        // branch. Input is not trimmed: a single space is not empty and yields Lit_ followed by a
        // space, not Lit_SPACE.
        if (!TextUtils.isEmpty(input)) {
            // The input is appended unchanged, keeping case and length: A gives Lit_A, a gives
            // Lit_a, <-- gives Lit_<-- and BACKSPACE gives Lit_BACKSPACE.
            return "Lit_" + input;
        } else {
            // This is the only way the method returns null, so callers must check for null before
            // sending or comparing the result.
            return null;
        }
    }
}

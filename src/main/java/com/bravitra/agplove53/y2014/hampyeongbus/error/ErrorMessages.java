/*
 * Turns a result-code string into a Korean message for the user through one static switch, and
 * keeps no state. The codes cover success, system and parameter errors, key and request-limit
 * problems, lookup misses, HTTP 500/503, a missing widget, and delays at regional bus information
 * systems. Each call starts from a default "delayed, try again later" message. A listed code
 * either replaces that message or keeps it, and any other code gets a separate generic failure
 * message.
 */
package com.bravitra.agplove53.y2014.hampyeongbus.error;

public class ErrorMessages {

    public static String getErrorMessage(String exceptionType) {
        // This starting text is what the method returns for codes 2004 and 2005, because their
        // cases break without assigning anything.
        String errNm = "일시적으로 데이터 처리가 지연되고 있습니다.\n잠시후 다시 시도하시기 바랍니다.";
        // A switch on a String throws NullPointerException for null input. Matching is exact, so
        // "08" or " 8" does not match "8" and falls to default.
        switch (exceptionType) {
            case "0":
                // Code "0" means success, but the method still returns text, so callers cannot use
                // a non-null result as a sign of failure.
                errNm = "정상적으로 처리되었습니다.";
                break;
            case "1":
                errNm = "시스템 에러가 발생하였습니다.";
                break;
            case "2":
                errNm = "필수 요청 Parameter가 존재하지 않습니다.";
                break;
            case "3":
                errNm = "필수 요청 Parameter가 잘못되었습니다.";
                break;
            case "4":
                errNm = "결과가 존재하지 않습니다.";
                break;
            case "5":
                errNm = "필수 요청 Parameter(인증키)가 존재하지 않습니다.";
                break;
            case "6":
                errNm = "등록되지 않은 키 입니다.";
                break;
            case "7":
                errNm = "사용할 수 없는(등록은 되었으나, 일시적으로 사용중지된) 키입니다.";
                break;
            case "8":
                errNm = "요청 제한을 초과하였습니다.";
                break;
            case "20":
                errNm = "잘못된 위치로 요청하였습니다. 위경도 좌표값이 정확한지 확인하십시오.";
                break;
            case "21":
                errNm = "노선번호는 1자리 이상 입력하세요.";
                break;
            case "22":
                errNm = "정류소 명/번호는 1자리 이상 입력하세요.";
                break;
            case "23":
                errNm = "버스 도착 정보가 존재하지 않습니다.";
                break;
            case "31":
                errNm = "존재하지 않는 출발 정류소 아이디(ID)/번호 입니다.";
                break;
            case "32":
                errNm = "존재하지 않는 도착 정류소 아이디(ID)/번호 입니다.";
                break;
            case "99":
                errNm = "API서비스 준비중입니다.";
                break;
            case "500":
                // Codes 500 and 503 return the default delay text with the code and its HTTP
                // status phrase appended in brackets.
                errNm = "일시적으로 데이터 처리가 지연되고 있습니다.\n잠시후 다시 시도하시기 바랍니다.\n[ 에러 코드 : 500, Internal Server Error ]";
                break;
            case "503":
                errNm = "일시적으로 데이터 처리가 지연되고 있습니다.\n잠시후 다시 시도하시기 바랍니다.\n[ 에러 코드 : 503, Service Unavailable ]";
                break;
            case "1100":
                errNm = "위젯 정보가 존재하지 않습니다. 위젯을 재생성 해보세요.";
                break;
            case "2001":
                // Codes 2001 to 2003 each name one regional bus information system (Seoul,
                // Gyeonggi, Incheon) whose data is delayed.
                errNm = "서울시 대중교통정보시스템(m.bus.go.kr)이\n일시적으로 데이터 처리가 지연되고 있습니다.\n잠시후 다시 시도하시기 바랍니다.";
                break;
            case "2002":
                errNm = "경기도 버스정보시스템(www.gbis.go.kr)이\n일시적으로 데이터 처리가 지연되고 있습니다.\n잠시후 다시 시도하시기 바랍니다.";
                break;
            case "2003":
                errNm = "인천버스정보관리시스템(bus.incheon.go.kr)이\n일시적으로 데이터 처리가 지연되고 있습니다.\n잠시후 다시 시도하시기 바랍니다.";
                break;
            case "2004":
                break;
            case "2005":
                break;
            default:
                // An unlisted code such as "9" gets "could not fetch the requested information".
                // That differs from the starting text that 2004 and 2005 keep.
                errNm = "요청한 정보를 가져오지 못했습니다.";
                break;
        }
        return errNm;
    }

}

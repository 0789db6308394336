package com.evnorio.bsa.sdk.response;

public class AgreementListResponse extends CmmApiResponse {
}

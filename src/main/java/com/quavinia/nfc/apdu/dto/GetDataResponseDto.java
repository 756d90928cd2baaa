package com.quavinia.nfc.apdu.dto;

import java.util.ArrayList;

import lombok.Builder;

@Builder
public class GetDataResponseDto {
  private Integer[] data;
  private ArrayList<GetDataResponseItemDto> items;

  /**
   * Lombok's builder calls this constructor positionally, so parameters must keep the field
   * declaration order.
   */
  public GetDataResponseDto(Integer[] data, ArrayList<GetDataResponseItemDto> items) {
    this.data = data;
    this.items = items;
  }

  public static GetDataResponseDtoBuilder builder() {
    return new GetDataResponseDtoBuilder();
  }

  public Integer[] getData() {
    return data;
  }

  public ArrayList<GetDataResponseItemDto> getItems() {
    return items;
  }
}

package app.db;

/**
 * The kinds of row that the list adapters draw, in the order of their ids 1..21 in
 * android.support.v4.media.SharedHelpers (id = ordinal + 1).
 */
public enum EventItemType {
  OtherMoogurthamItemOne,
  MainListItem,
  OtherMugoorthamItem,
  ImportantEventsItem1,
  ImportantEventsItem2,
  ImportantEventsItem3,
  PanchangamItem,
  PalliPalangalItem,
  DreamPalangalItem1,
  DreamPalangalItem2,
  QuotesItem1,
  QuotesItem2,
  StoryItem,
  NativeBannerItem,
  SubStoryItem,
  LoadingItem,
  PalanItem,
  PalanItemOne,
  PalanItemTwo,
  SpirtualityListItem,
  PoojaPaathListItem
}

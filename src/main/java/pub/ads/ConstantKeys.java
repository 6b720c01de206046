package pub.ads;

/**
 * String keys, each the name FieldDesc yields for its encoded argument. Type 11 and id 0 are
 * passed only to build that name.
 */
public class ConstantKeys
{
  /**
   * All 43 values are computed when the class is first loaded. An exception from FieldDesc or
   * ThriftMeta there leaves the class unusable for the rest of the process, as with any failing
   * static initializer.
   */
  public static final String constantKey01 = new FieldDesc("76160FABD8838855B01BCFB74C2ABDD1", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey02 = new FieldDesc("51E16CA86EE2B59702E167C06F8123E9", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey03 = new FieldDesc("4B3A21556A18E1C374A9130452C218CF", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey04 = new FieldDesc("DAEDD94BE2D13B723877D3276A3B0806", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey05 = new FieldDesc("675978CCFF5E0B293942E932C6A98DD9", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey06 = new FieldDesc("F255E244FD7F0273C1229F22A2CC7DBE", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey07 = new FieldDesc("E14F4DE1D7F11BDD4D986FCEC1B57572", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey08 = new FieldDesc("AC6F07D9D345EC5AC2F306E17A57BD1D", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  /**
   * SdkInitializer.start passes this key to ApiClientBuilder.
   */
  public static final String constantKey09 = new FieldDesc("0D15E6B1B495DF1AD64EF8273EC26CFE", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey10 = new FieldDesc("2B9C36242E877DF6971764F853A5AF2E6742AD2E39BE7457256ADA95B462E8B1ADFEC285EA75C636FD71C2C6152DD3F5", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey11 = new FieldDesc("9F156FE6299A2C37D16C8BF8D3726654", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  /**
   * This value and constantKey16 share their first 32 characters but differ after them, so they
   * are distinct keys.
   */
  public static final String constantKey12 = new FieldDesc("4C073DFA1E7618CC4BD5DC47C45BF4AC979BAEEAECDE5CBB9334914A7631C1F7", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey13 = new FieldDesc("6205F7ED2674393EDE2A712A173EE3D7DBFA53130FA4B66C8E0B9EF044647142", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey14 = new FieldDesc("C48842510E25BFD2A661B653A51A6B53CB2B262307EF962583418C5C11176ABC", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey15 = new FieldDesc("04BFFA306305AC2464EDD154FAC823CC6DF50BD16596149488CF802651538BB3", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey16 = new FieldDesc("4C073DFA1E7618CC4BD5DC47C45BF4AC7A3388C3F136CC0F843D522835025A8C", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey17 = new FieldDesc("D1530FF18717AD0AF63D6FA9A9DBE7A7D648D4F62B8DE245D59AB2A953FFB297", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey18 = new FieldDesc("82B9D61EF57C279EA0CDA6E1369FF32C", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey19 = new FieldDesc("3EF65637C10E47F3814226B1FE2B6316", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey20 = new FieldDesc("1A458302A10A98C162F0E4199DE2AA511FF87DDC70B536A964B024109F0A9C6A", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey21 = new FieldDesc("6BCFEBC665F81DAAF5D02FE0EEA4045C", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  /**
   * This value and constantKey26 likewise share their first 32 characters and still differ.
   */
  public static final String constantKey22 = new FieldDesc("48BD6456E3611A824D433ED59E4D52C4B24BF8062E6AC233FF8F39CCC6E7EE16", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey23 = new FieldDesc("C1F64067F1721AECA680F641896C13491C7115673EBF28EC28134B831096A46B", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey24 = new FieldDesc("C63E416508107FBFE7F84944690E6893F516C1BBA7E59321B57839B6BEA77301", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey25 = new FieldDesc("1A99270A408CA12F55315DDE741C3854F96FF17605F561B3F9EA6B62A908484F", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey26 = new FieldDesc("48BD6456E3611A824D433ED59E4D52C48B842C0353AF4638040B8992589880FA", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey27 = new FieldDesc("D3D271B8C29581A2E0119792BC5B212AFF2CD384FDD8929B2F05217BCA75A33D", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey28 = new FieldDesc("9500967814212105956A633A4381E95C", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey29 = new FieldDesc("EBB46B856AC4E8AFDF18BBA2C82A4FFD", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey30 = new FieldDesc("6AA1F8DEF3BA4245F59142B35A1D243E22605CDFED656F714187078FFB0753D9", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey31 = new FieldDesc("A62EF9FA8DA6E2F43F113221B1D83FBC", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey32 = new FieldDesc("C0BBF908B131E2CDBBE1FBE1FB542FFB5A6E5861F32BF25EED7743D6A6E51D9F", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey33 = new FieldDesc("015D36C36847236A27B13F9D3F7BC2D0", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey34 = new FieldDesc("CCF0F94178ED9634BA9D2AA5DE9963D2", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey35 = new FieldDesc("E209B41F7299BE3333820AD470AF28B8", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey36 = new FieldDesc("FB002BF61C8FB214FB0BD36B364EC39ABA910A4C3B714C1D6CF35C53E0C09163", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey37 = new FieldDesc("9A16D2566AC7519E83D4C47079DAF4B2", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey38 = new FieldDesc("BF70CDB94414A7E4E97B94D2D2C21AC7AA4145B3B17E280DD0EFEA3037B0CAB3", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey39 = new FieldDesc("5BC7E6681DD9C23C52C5E6D86666B34F", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey40 = new FieldDesc("ABB44467C2D7C2EE622419855B532F7F", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey41 = new FieldDesc("5197F22D3993E635BF174D05A94417EF", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey42 = new FieldDesc("435D24A80DE3CF7715F77EB5564D0FB3", (byte)11, (short)0, ThriftMeta.getInstance()).getName();
  
  public static final String constantKey43 = new FieldDesc("AEE875BE780829E001927AC87E0C4AA0", (byte)11, (short)0, ThriftMeta.getInstance()).getName();

  // Event suffixes that the listeners name and no descriptor holds: plain names of their own
  public static final String adMobInterstitialClickEvent = "_ad_mob_interstitial_click";
  public static final String adMobInterstitialFailEvent = "_ad_mob_interstitial_fail";
  public static final String adMobInterstitialLoadEvent = "_ad_mob_interstitial_load";
  public static final String adMobInterstitialShowEvent = "_ad_mob_interstitial_show";
  public static final String adMobSecondaryClickEvent = "_ad_mob_secondary_click";
  public static final String adMobSecondaryFailEvent = "_ad_mob_secondary_fail";
  public static final String adMobSecondaryLoadEvent = "_ad_mob_secondary_load";
  public static final String adMobSecondaryShowEvent = "_ad_mob_secondary_show";
  public static final String bannerAttachEvent = "_banner_attach";
  public static final String bannerFailEvent = "_banner_fail";
  public static final String bannerLoadEvent = "_banner_load";
  public static final String bannerOpenEvent = "_banner_open";
  public static final String fbInterstitialClickEvent = "_fb_interstitial_click";
  public static final String fbInterstitialErrorEvent = "_fb_interstitial_error";
  public static final String fbInterstitialImpressionEvent = "_fb_interstitial_impression";
  public static final String fbInterstitialLoadEvent = "_fb_interstitial_load";
  public static final String fbInterstitialShowEvent = "_fb_interstitial_show";
  public static final String nativeBackupClickEvent = "_native_backup_click";
  public static final String nativeBackupErrorEvent = "_native_backup_error";
  public static final String nativeBackupImpressionEvent = "_native_backup_impression";
  public static final String nativeBackupLoadEvent = "_native_backup_load";
  public static final String nativeBackupShowEvent = "_native_backup_show";
}

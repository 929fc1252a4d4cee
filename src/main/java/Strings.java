/**
 * Vietnamese interface text: menu options "Back" and "Start", plus the activation prompt.
 */
public final class Strings {
    static final String[] menuOptions = {"Quay lại", "Bắt đầu"};
    static final String activationTitle = "Kích hoạt";
    static final String activationText = "Gửi một tin nhắn SMS phí 15K để kích hoạt trò chơi?";
}

package com.misazo.dotnet.notificationnew;

import com.misazo.dotnet.notificationnew.notiretofit.NotifiListRetofitActivity;

/**
 * The customer's notifications, as the drawer and a push notification open them: the screen
 * NotifiListRetofitActivity builds.
 */
public class NotificationListNewActivity extends NotifiListRetofitActivity {
}

/*
 * Splash activity that holds the user back from FormFirma until the storage permission is settled.
 * On the first onResume, API 23 and newer runs checkPermissions, which requests any missing
 * permission with code 100. Older APIs go straight to FormFirma and finish this activity.
 * onRequestPermissionsResult counts the grants. When all are granted it proceeds; on a denial it
 * shows a dialog that cannot be cancelled, and its Ok button checks again. Two helpers list the
 * permissions this package holds and every permission the device defines.
 */
package co.com.briralin;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermisosActivity extends Activity {
    String PACKAGE_NAME = "org.example.app";
    /**
     * Each entry is checked and, if not granted, requested in checkPermissions; inside
     * onRequestPermissionsResult the parameter of the same name shadows this field.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Stays true only until the first onResume runs the check, so the resume that follows the
     * system permission dialog does not start a second request.
     */
    boolean primerVez=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.form_splash);
    }
    @Override
    protected void onResume()
    {
        super.onResume();
        if(primerVez)
        {
            // Runtime permission requests exist only from Marshmallow on, so older devices skip
            // straight to FormFirma.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                checkPermissions();
            else {
                Intent intent=new Intent(CheckPermisosActivity.this, FormFirma.class);
                startActivity(intent);
                finish();
            }
            primerVez=false;
        }
    }
    /**
     * Returns false after sending a request, whose answer arrives later in
     * onRequestPermissionsResult. Returns true after starting FormFirma and finishing when nothing
     * is missing. Example: storage not yet granted gives a one-item list and a request.
     */
    private boolean checkPermissions()
    {
        boolean hasPermissions=true;
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permiso : permissions) {
            if (ActivityCompat.checkSelfPermission(this, permiso) != PackageManager.PERMISSION_GRANTED)
                listPermissionsNeeded.add(permiso);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),100);
            hasPermissions=false;
        }
        else
        {
            Intent intent=new Intent(CheckPermisosActivity.this, FormFirma.class);
            startActivity(intent);
            finish();
        }
        return hasPermissions;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        // Only answers to the code 100 request sent by checkPermissions are handled.
        if(requestCode==100)
        {
            int havePermissions=0;
            // Walks the permissions actually requested, which may be fewer than the field lists.
            for(int i=0; i<permissions.length ; i++)
            {
                int result=grantResults[i];
                if(result==PackageManager.PERMISSION_DENIED) {
                    new AlertDialog.Builder(CheckPermisosActivity.this)
                            .setTitle("Permissions Required")
                            .setMessage("Please Establish Permissions to Use the Application")
                            .setCancelable(false)
                            .setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Strictly greater: on API 23 exactly, Ok proceeds to
                                    // FormFirma without asking again; above it the request is
                                    // repeated.
                                    if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M)
                                        checkPermissions();
                                    else
                                    {
                                        Intent intent=new Intent(CheckPermisosActivity.this, FormFirma.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            }).show();
                    // Leaving at the first denial keeps havePermissions below the length, so the
                    // block below does not also navigate.
                    break;
                }
                else if(result==PackageManager.PERMISSION_GRANTED)
                {
                    havePermissions++;
                }
            }
            // Example: one permission granted gives 1 == 1 and proceeds. An empty result array
            // also gives 0 == 0 and proceeds.
            if(havePermissions==permissions.length)
            {
                Intent intent=new Intent(CheckPermisosActivity.this, FormFirma.class);
                startActivity(intent);
                finish();
            }
        }

    }
    /**
     * The array is sized to all requested permissions, but only granted slots are filled, so the
     * others stay null. If getPackageInfo throws, or requestedPermissions is null, the exception
     * is caught and the method returns null.
     */
    protected String[] getPermissionsByPackageName() {
        String packageName = getApplicationContext().getPackageName();
        String[] permissionsShow = null;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(packageName,PackageManager.GET_PERMISSIONS);
            int i=0;
            StringBuilder message= new StringBuilder();
            permissionsShow=new String[pi.requestedPermissions.length];
            for (int in = 0; in < pi.requestedPermissions.length; in++) {

                if ((pi.requestedPermissionsFlags[in]&PackageInfo.REQUESTED_PERMISSION_GRANTED)!=0) {
                    String permaMsg= pi.requestedPermissions[in];

                    String nro=""+(i+1);
                    message.append(nro).append(". ").append(permaMsg).append("\n");
                    permissionsShow[in]=permaMsg;
                    i++;
                }
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        return permissionsShow;
    }
    public static List<PermissionInfo> getAllPermissions(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<PermissionInfo> permissions = new ArrayList<PermissionInfo>();
        List<PermissionGroupInfo> groups = packageManager
                .getAllPermissionGroups(0);
        // The null entry makes queryPermissionsByGroup return the permissions that belong to no
        // group. A group that throws NameNotFoundException is simply skipped.
        groups.add(null);
        for (PermissionGroupInfo group : groups) {

            String groupName = group == null ? null : group.name;
            try {
                permissions.addAll(packageManager.queryPermissionsByGroup(
                        groupName, 0));
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }

        return permissions;
    }
}
